package app.photo

typealias IAdsRepository = app.repository.AdsSource
