package app.viewmodel

typealias AdsViewModel = viewmodel.AdsViewModel
