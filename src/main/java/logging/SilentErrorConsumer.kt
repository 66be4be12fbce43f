package logging

import io.reactivex.functions.Consumer

/**
 * Logs an error of a background task without telling the user.
 */
class SilentErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logger.logError(error)
    }
}
