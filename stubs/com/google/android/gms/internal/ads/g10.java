// Stands in for AdMob's native-ad listener wrapper (obfuscated internal.ads.g10).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class g10 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public g10(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
