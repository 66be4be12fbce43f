// Stands in for the Kotlin standard library's listOf(vararg) under the name its callers use.
package collections

object ImageUrlList {
    @JvmStatic
    fun <T> create(vararg items: T): List<T> = listOf(*items)
}
