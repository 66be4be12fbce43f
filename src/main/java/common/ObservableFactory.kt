package common

import io.reactivex.Completable
import io.reactivex.CompletableObserver

object ObservableFactory {

    /** The work runs on the provider's io scheduler and completes on its ui scheduler. */
    @JvmStatic
    fun create(source: Completable, schedulers: SchedulerProvider): Completable = object : Completable() {
        override fun subscribeActual(observer: CompletableObserver) {
            source.subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(observer)
        }
    }
}
