package common

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import reactive.ReactiveSource

object ObservableFactory {

    /** The work runs on the provider's io scheduler and completes on its ui scheduler. */
    @JvmStatic
    fun create(source: Completable, schedulers: SchedulerProvider): ReactiveSource = object : ReactiveSource() {
        override fun subscribeActual(observer: CompletableObserver) {
            source.subscribeOn(schedulers.io()).observeOn(schedulers.ui()).subscribe(observer)
        }
    }
}
