// Stands in for the RxJava call observer.onSubscribe(d) under the readable name subscribe.SubscribeSupport.attach.
package subscribe

import io.reactivex.disposables.Disposable
import operators.ChainOperator

object SubscribeSupport {
    @JvmStatic
    fun attach(observer: ChainOperator.Stage.ResultObserver, d: Disposable) = observer.onSubscribe(d)
}
