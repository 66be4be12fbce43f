// Stands in for Kotlin's listOf(element) under the obfuscated name b6.ImageUrlList.f (CollectionsKt.listOf).
package b6

object ImageUrlList {
    @JvmStatic
    fun <T> f(element: T): List<T> = listOf(element)
}
