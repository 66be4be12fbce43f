package errors

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs an error of a background task. The number tells which task the compiled lambda stood for.
 */
class ErrorConsumer(@Suppress("UNUSED_PARAMETER") id: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
