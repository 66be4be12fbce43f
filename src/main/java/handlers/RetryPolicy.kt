package handlers

import io.reactivex.functions.Consumer
import timber.log.Timber

/** Error sink of removing a favourite. */
class RetryPolicy : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
