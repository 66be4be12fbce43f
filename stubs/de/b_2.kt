// Koin's default ViewModelProvider.Factory (obfuscated de.b_2) is the first commit's app.viewmodel.ViewModelFactory.
package de

typealias b_2 = app.viewmodel.ViewModelFactory
