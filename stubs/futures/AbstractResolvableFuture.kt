// Stands in for androidx.concurrent.futures.AbstractResolvableFuture where DeferredFuture's hand-inlined isCancelled()
// reaches its package-private internals: Cancellation is the marker its value holds once cancelled.
package futures

class AbstractResolvableFuture {
    class Cancellation
}
