// Stands in for androidx.concurrent.futures.ResolvableFuture as DeferredFuture reads its package-private value, on
// java.util.concurrent.CompletableFuture: value is the result (an AbstractResolvableFuture.Cancellation once cancelled),
// setException and addListener(listener, executor) as in the real class.
package futures

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

class ResolvableFuture<V> : CompletableFuture<V>() {
    val value: Any?
        get() = if (isCancelled) AbstractResolvableFuture.Cancellation() else if (isCompletedExceptionally) null else getNow(null)

    fun setException(throwable: Throwable): Boolean = completeExceptionally(throwable)

    fun addListener(listener: Runnable, executor: Executor) {
        whenComplete { _, _ -> executor.execute(listener) }
    }
}
