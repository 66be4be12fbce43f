package logging

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs an error of a background task without telling the user.
 */
class SilentErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
