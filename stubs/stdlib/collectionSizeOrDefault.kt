// Stands in for the Kotlin standard library's Iterable.collectionSizeOrDefault(10): the real one is internal to the standard library, so Kotlin code cannot call it.
package stdlib

fun collectionSizeOrDefault(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
