/*
 * Rx error consumer that logs each Throwable it receives at Timber's error level and does nothing
 * else.
 */
package app.photo;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class ErrorLogConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Timber.e(th);
    }
}
