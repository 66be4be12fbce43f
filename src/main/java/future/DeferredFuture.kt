/*
 * Adapts a coroutine JobSupport to Guava's ListenableFuture. Each future method delegates to a
 * ResolvableFuture completer. A completion handler registered in init forwards the job's
 * cancellation or failure into that completer.
 */
package future

import com.google.common.util.concurrent.ListenableFuture
import futures.AbstractResolvableFuture
import futures.ResolvableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport

class DeferredFuture<R>(source: JobSupport) : ListenableFuture<R> {

    val source: Job = source
    val completer: ResolvableFuture<R> = ResolvableFuture()

    init {
        source.invokeOnCompletion(CompletionCallback(this))
    }

    override fun addListener(runnable: Runnable, executor: Executor) =
        completer.addListener(runnable, executor)

    /**
     * This cancels only the completer. Nothing here cancels the source job.
     */
    override fun cancel(mayInterruptIfRunning: Boolean) =
        completer.cancel(mayInterruptIfRunning)

    override fun get(): R =
        completer.get()

    /**
     * A future counts as cancelled only when the completer's stored value is a Cancellation
     * marker.
     */
    override fun isCancelled(): Boolean =
        completer.value is AbstractResolvableFuture.Cancellation

    override fun isDone(): Boolean =
        completer.isDone

    override fun get(timeout: Long, unit: TimeUnit): R =
        completer.get(timeout, unit)
}
