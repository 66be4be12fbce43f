package app.photo

typealias IPhotoRepository = app.repository.UpdateRepository
