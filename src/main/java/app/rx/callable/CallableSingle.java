package app.rx.callable;

import androidx.lifecycle.d0_2;

import disposable.DisposableReference;
import disposable.RunnableDisposable;

import operators.ChainOperator;

import plugins.ErrorHooks;

import reactive.DeferredResult;

import subscribe.SubscribeSupport;

import support.FunctionSupport;

import java.util.concurrent.Callable;

/**
 * A single that runs the callable once per subscriber. A non-null result is emitted as a value, a
 * null result as empty, and a throw as an error.
 */
public final class CallableSingle<T> extends DeferredResult<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final T call() throws Exception {
        return this.callable.call();
    }

    @Override
    public final void subscribeObserver(ChainOperator.Stage.ResultObserver observer) {
        FunctionSupport.NoOpRunnable noOp = FunctionSupport.NO_OP;
        // The disposable is attached before the call, so the observer can cancel before or during
        // it.
        DisposableReference<Runnable> disposable = new RunnableDisposable(noOp);
        SubscribeSupport.attach(observer, disposable);
        if (!disposable.isDisposed()) {
            Object call;
            try {
                call = this.callable.call();
            } catch (Throwable th) {
                d0_2.c(th);
                if (!disposable.isDisposed()) {
                    // An error goes to the observer only while it is still subscribed. After
                    // disposal, it goes to the global error hook.
                    observer.onError(th);
                } else {
                    ErrorHooks.report(th);
                }
                return;
            }
            // A result that arrives after disposal is dropped, and no signal is sent.
            if (!disposable.isDisposed()) {
                if (call == null) {
                    observer.onEmpty();
                    return;
                }
                observer.onValue(call);
            }
        }
    }
}
