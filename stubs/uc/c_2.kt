// Stands in for Kotlin's collectionSizeOrDefault(10) (obfuscated uc.c_2.j).
package uc

object c_2 {
    @JvmStatic
    fun j(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}
