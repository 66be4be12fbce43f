// Stands in for RxJava 2's CallbackCompletableObserver (onComplete, onError) under the name its
// callers use; the real class is final, so this hands every call on to one.
package observers

import io.reactivex.CompletableObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.CallbackCompletableObserver

class CallbackObserver private constructor(
    private val inner: CallbackCompletableObserver
) : CompletableObserver by inner, Disposable by inner {

    constructor(onComplete: Action, onError: Consumer<in Throwable>) :
        this(CallbackCompletableObserver(onError, onComplete))
}
