package future

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kd.n0_2
import kd.p0_2

/**
 * Future view over completer, whose completion is driven by the callback registered on source
 * during construction.
 */
class DeferredFuture<R>(source: p0_2) : v7.a_2<R> {

    val source: n0_2 = source
    val completer: z1.c_2<R> = z1.c_2()

    init {
        source.y(CompletionCallback(this))
    }

    override fun a(runnable: Runnable, executor: Executor) =
        completer.a(runnable, executor)

    override fun cancel(mayInterruptIfRunning: Boolean) =
        completer.cancel(mayInterruptIfRunning)

    override fun get(): R =
        completer.get()

    override fun isCancelled(): Boolean =
        completer.a is z1.a_2.b_2

    override fun isDone(): Boolean =
        completer.isDone

    override fun get(timeout: Long, unit: TimeUnit): R =
        completer.get(timeout, unit)
}
