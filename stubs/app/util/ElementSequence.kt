// Stands in for Kotlin's Sequence as Java sees it (app.util.ElementSequence): something with an iterator.
package app.util

interface ElementSequence {
    operator fun iterator(): Iterator<*>
}
