// Stands in for Timber (obfuscated xe.a_2), handing on to timber 4.7.1: d = plant, b_2 = DebugTree, e = treeCount, a = d(message), c = e(message).
package xe

import timber.log.Timber

object a_2 {
    @JvmStatic
    fun d(tree: Timber.Tree) = Timber.plant(tree)

    @JvmStatic
    fun e(): Int = Timber.treeCount()

    @JvmStatic
    fun a(message: String) = Timber.d(message)

    @JvmStatic
    fun c(message: String) = Timber.e(message)

    class b_2 : Timber.DebugTree()
}
