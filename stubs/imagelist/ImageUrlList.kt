// Stands in for Kotlin's listOf(element) under the name the compiled code uses.
package imagelist

object ImageUrlList {
    @JvmStatic
    fun <T> of(element: T): List<T> = listOf(element)
}
