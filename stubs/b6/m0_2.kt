// Stands in for Kotlin's listOf(element) as the shrinker renamed it.
package b6

object m0_2 {
    @JvmStatic
    fun <T> f(element: T): List<T> = listOf(element)
}
