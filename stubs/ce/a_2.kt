// Koin's androidContext `{ context }` definition (obfuscated ce.a_2) is the first commit's app.di.ContextProvider.
package ce

typealias a_2 = app.di.ContextProvider
