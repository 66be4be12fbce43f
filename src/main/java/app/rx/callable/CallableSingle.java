/*
 * A Maybe that calls the wrapped Callable once for each subscriber and sends the outcome: a
 * non-null result goes to onSuccess, null to onComplete, and a thrown error to onError. call()
 * also exposes the callable directly.
 */
package app.rx.callable;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends Maybe<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final T call() throws Exception {
        return this.callable.call();
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> observer) {
        Runnable noOp = Functions.EMPTY_RUNNABLE;
        // The disposable wraps a no-op, so disposing only marks the subscriber as gone; the
        // callable keeps running, and the isDisposed checks suppress the signals.
        Disposable disposable = Disposables.fromRunnable(noOp);
        observer.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            T result;
            try {
                result = this.callable.call();
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                if (!disposable.isDisposed()) {
                    observer.onError(th);
                } else {
                    // An error raised after disposal goes to the global RxJavaPlugins handler
                    // instead of being lost; fatal errors were already rethrown above.
                    RxJavaPlugins.onError(th);
                }
                return;
            }
            if (!disposable.isDisposed()) {
                if (result == null) {
                    observer.onComplete();
                    return;
                }
                observer.onSuccess(result);
            }
        }
    }
}
