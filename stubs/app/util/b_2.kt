// Stands in for Kotlin's Sequence<T> (obfuscated app.util.b_2).
package app.util

interface b_2<T> : ElementSequence {
    override fun iterator(): Iterator<T>
}
