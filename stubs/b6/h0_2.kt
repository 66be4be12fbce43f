// Stands in for R8-merged library helpers under the obfuscated name b6.h0_2: c(ComponentCallbacks) is koin-android's ComponentCallbacks.getKoin(); e(single, schedulers) is RxJava's subscribeOn/observeOn.
package b6

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin

object h0_2 {
    /** getKoin(): a handle whose `b` is the root scope. */
    @JvmStatic
    fun c(callbacks: ComponentCallbacks): KoinHandle = KoinHandle(callbacks.getKoin())

    /** RxUtils.applySchedulers (subscribeOn io, observeOn ui); a(observer) subscribes. */
    @JvmStatic
    fun <T> e(single: io.reactivex.Single<T>, schedulers: common.SchedulerProvider): Scheduled<T> =
        Scheduled(common.RxUtils.applySchedulers(single, schedulers))

    class Scheduled<T>(private val single: io.reactivex.Single<T>) {
        fun a(observer: io.reactivex.SingleObserver<in T>) = single.subscribe(observer)
    }
}
