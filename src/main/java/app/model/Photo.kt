package app.model

typealias Photo = model.Photo
