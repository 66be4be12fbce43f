// Stands in for a compiled lambda the shrinker moved into this package: the share flow's copy error handler, which logs the error.
package androidx.activity.result;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class d_2 implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
