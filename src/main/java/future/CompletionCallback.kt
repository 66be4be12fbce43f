/*
 * Forwards a coroutine Job's end to the DeferredFuture's completer. Cancellation cancels it, and
 * other failures set their cause, or the error itself when there is no cause.
 */
package future

import java.util.concurrent.CancellationException

class CompletionCallback(private val future: DeferredFuture<*>) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        val completer = future.completer
        if (e == null) {
            // Normal completion requires the completer to be done already. Otherwise an
            // IllegalArgumentException is thrown.
            if (!completer.isDone) {
                throw IllegalArgumentException("Failed requirement.")
            }
        } else {
            when (e) {
                is CancellationException -> completer.cancel(true)
                else -> completer.setException(e.cause ?: e)
            }
        }
    }
}
