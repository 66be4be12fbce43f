// Stands in for RxJava's Maybe as the decompiled CallableSingle (MaybeFromCallable) subclasses it (reactive.DeferredResult): a real io.reactivex.Maybe whose subscribeActual hands the MaybeObserver on as a ResultObserver.
package reactive

import io.reactivex.Maybe
import io.reactivex.MaybeObserver
import io.reactivex.disposables.Disposable
import operators.ChainOperator

abstract class DeferredResult<T : Any> : Maybe<T>() {
    abstract fun subscribeObserver(observer: ChainOperator.Stage.ResultObserver)

    override fun subscribeActual(observer: MaybeObserver<in T>) {
        subscribeObserver(object : ChainOperator.Stage.ResultObserver {
            override fun onSubscribe(d: Disposable) = observer.onSubscribe(d)

            @Suppress("UNCHECKED_CAST")
            override fun onValue(value: Any?) = observer.onSuccess(value as T)

            override fun onEmpty() = observer.onComplete()

            override fun onError(e: Throwable) = observer.onError(e)
        })
    }
}
