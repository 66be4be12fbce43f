// Kotlin's ClassReference (obfuscated dd.d_2) is the first commit's app.runtime.ClassReference.
package dd

typealias d_2 = app.runtime.ClassReference
