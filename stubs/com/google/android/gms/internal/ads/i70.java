// Stands in for AdMob's logger (obfuscated internal.ads.i70): b = debug, e and h = error; hands on to Timber.
package com.google.android.gms.internal.ads;

import timber.log.Timber;

public final class i70 {
    public static void b(String message) {
        Timber.d(message);
    }

    public static void e(String message, Throwable t) {
        Timber.e(t, message);
    }

    public static void h(String message, Throwable t) {
        Timber.w(t, message);
    }
}
