// Stands in for RxJava's RunnableDisposable (disposable.RunnableDisposable): runs its Runnable when disposed.
package disposable

class RunnableDisposable(value: Runnable) : DisposableReference<Runnable>(value) {
    override fun onDisposed(value: Runnable) {
        value.run()
    }
}
