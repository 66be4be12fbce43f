// Stands in for AdMob's OnInitializationCompleteListener (obfuscated method a = onInitializationComplete).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void a(InitializationStatus status);
}
