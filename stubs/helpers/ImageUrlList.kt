// Stands in for Kotlin's CollectionsKt.listOf(element) (helpers.ImageUrlList.singleItem): an immutable one-element list.
package helpers

object ImageUrlList {
    @JvmStatic
    fun singleItem(element: Any?): List<Any?> = listOf(element)
}
