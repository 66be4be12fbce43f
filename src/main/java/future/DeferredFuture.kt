package future

import com.google.common.util.concurrent.ListenableFuture
import futuresinternals.AbstractResolvableFuture
import futuresinternals.ResolvableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kd.n0_2
import kd.p0_2

/**
 * Future view over completer, whose completion is driven by the callback registered on source
 * during construction.
 */
class DeferredFuture<R>(source: p0_2) : ListenableFuture<R> {

    val source: n0_2 = source
    val completer: ResolvableFuture<R> = ResolvableFuture()

    init {
        source.y(CompletionCallback(this))
    }

    override fun addListener(runnable: Runnable, executor: Executor) =
        completer.addListener(runnable, executor)

    override fun cancel(mayInterruptIfRunning: Boolean) =
        completer.cancel(mayInterruptIfRunning)

    override fun get(): R =
        completer.get()

    override fun isCancelled(): Boolean =
        completer.value is AbstractResolvableFuture.Cancellation

    override fun isDone(): Boolean =
        completer.isDone

    override fun get(timeout: Long, unit: TimeUnit): R =
        completer.get(timeout, unit)
}
