package errors

import io.reactivex.functions.Consumer
import logging.Logger

/**
 * Logs an error of a background task. The number tells which task the compiled lambda stood for.
 */
class ErrorConsumer(@Suppress("UNUSED_PARAMETER") id: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.logError(error)
    }
}
