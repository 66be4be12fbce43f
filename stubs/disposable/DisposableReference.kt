// Stands in for RxJava's ReferenceDisposable (disposable.DisposableReference): disposed once its value is taken, which is then handed to onDisposed.
package disposable

import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

abstract class DisposableReference<T : Any>(value: T) : AtomicReference<T>(value), Disposable {
    protected abstract fun onDisposed(value: T)

    override fun dispose() {
        if (get() != null) {
            val value: T? = getAndSet(null)
            if (value != null) onDisposed(value)
        }
    }

    override fun isDisposed(): Boolean = get() == null
}
