// Kotlin's ClassBasedDeclarationContainer (obfuscated dd.c_2) is the first commit's app.runtime.ClassContainer.
package dd

typealias c_2 = app.runtime.ClassContainer
