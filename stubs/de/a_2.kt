// Koin's ViewModelParameters (obfuscated de.a_2) is the first commit's app.viewmodel.ViewModelRequest.
package de

typealias a_2 = app.viewmodel.ViewModelRequest<Any?>
