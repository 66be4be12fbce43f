package repository

typealias UpdateRepository = app.repository.UpdateRepository
