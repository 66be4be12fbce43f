// Koin's androidContext `{ application }` definition (obfuscated ce.b_2) is the first commit's app.di.ApplicationProvider.
package ce

typealias b_2 = app.di.ApplicationProvider
