package handler

import io.reactivex.functions.Consumer
import timber.log.Timber

/** Error sink of a keyword's background update. */
class UpdateResultHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error)
    }
}
