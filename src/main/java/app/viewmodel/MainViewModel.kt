package app.viewmodel

typealias MainViewModel = viewmodel.PhotoViewModel
