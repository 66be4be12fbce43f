// Stands in for RxJavaPlugins.onError under the readable name plugins.ErrorHooks.report, handing on to RxJava 2.
package plugins

import io.reactivex.plugins.RxJavaPlugins

object ErrorHooks {
    @JvmStatic
    fun report(t: Throwable) = RxJavaPlugins.onError(t)
}
