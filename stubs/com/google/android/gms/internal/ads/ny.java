// Stands in for AdMob's adapter-status callback (obfuscated internal.ads.ny).
package com.google.android.gms.internal.ads;

public final class ny {
    public ny() {
    }
}
