// Stands in for Guava's ListenableFuture (obfuscated v7.a_2): a(listener, executor) is addListener.
package v7

import java.util.concurrent.Executor
import java.util.concurrent.Future

interface a_2<V> : Future<V> {
    fun a(listener: Runnable, executor: Executor)
}
