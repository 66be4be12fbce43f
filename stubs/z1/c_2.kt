// Stands in for androidx.concurrent's ResolvableFuture (obfuscated z1.c_2), on java.util.concurrent.CompletableFuture: a = its value (a_2.b_2 once cancelled), k = setException, a(listener, executor) = addListener.
package z1

import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor

class c_2<V> : CompletableFuture<V>() {
    val a: Any?
        get() = if (isCancelled) a_2.b_2() else if (isCompletedExceptionally) null else getNow(null)

    fun k(throwable: Throwable): Boolean = completeExceptionally(throwable)

    fun a(listener: Runnable, executor: Executor) {
        whenComplete { _, _ -> executor.execute(listener) }
    }
}
