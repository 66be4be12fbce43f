// Stands in for AdMob's flag set (obfuscated internal.ads.ap): b(Context) loads the flags; F7 gates init off the calling thread.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ap {
    public static final Flag F7 = new Flag("gads:init:bg_thread", Boolean.FALSE);

    public static void b(Context context) {
    }
}
