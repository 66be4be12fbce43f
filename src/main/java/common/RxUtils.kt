package common

import io.reactivex.Single

object RxUtils {

    /** The work runs on the provider's io scheduler and its result arrives on its ui scheduler. */
    @JvmStatic
    fun <T> applySchedulers(single: Single<T>, schedulers: SchedulerProvider): Single<T> =
        single.subscribeOn(schedulers.io()).observeOn(schedulers.ui())
}
