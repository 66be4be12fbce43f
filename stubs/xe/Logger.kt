// Stands in for Timber under the name xe.Logger (the ads code's logging), handing on to timber 4.7.1: level = treeCount, log = d(message).
package xe

import timber.log.Timber

object Logger {
    @JvmStatic
    fun level(): Int = Timber.treeCount()

    @JvmStatic
    fun log(message: String) = Timber.d(message)
}
