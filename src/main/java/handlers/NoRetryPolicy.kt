package handlers

import io.reactivex.functions.Consumer
import timber.log.Timber

/** Error sink of adding a favourite. */
class NoRetryPolicy : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
