// Stands in for Kotlin's EmptyList (collect.EmptyItemList.INSTANCE): the shared empty list.
package collect

object EmptyItemList : List<Nothing> by emptyList()
