// Stands in for a compiled group of lambdas (the int picks the lambda): the set-wallpaper flow's copy error handler, which logs the error.
package i8;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class d_2 implements Consumer<Throwable> {
    public d_2(int id) {
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
