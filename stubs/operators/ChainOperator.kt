// Stands in for RxJava's MaybeObserver under the readable name operators.ChainOperator.Stage.ResultObserver (onSuccess = onValue, onComplete = onEmpty).
package operators

import io.reactivex.disposables.Disposable

interface ChainOperator {
    interface Stage {
        interface ResultObserver {
            fun onSubscribe(d: Disposable)

            fun onValue(value: Any?)

            fun onEmpty()

            fun onError(e: Throwable)
        }
    }
}
