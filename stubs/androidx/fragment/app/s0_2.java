// Stands in for a compiled lambda the shrinker moved into this package: the save-photo flow's error handler, which logs the error.
package androidx.fragment.app;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class s0_2 implements Consumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
