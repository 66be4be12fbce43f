package handlers

import io.reactivex.functions.Consumer
import timber.log.Timber

/** Error sink of removing a favourite; the Int is the compiled lambda's selector. */
class RetryPolicy(@Suppress("UNUSED_PARAMETER") id: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
