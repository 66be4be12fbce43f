// Stands in for AdMob's NativeAd (obfuscated getters: a advertiser, b body, c call to action, d headline,
// e icon, f media content, g star rating). The stand-in ad names its unit; it has no images or media.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String a() {
        return "Stand-in advertiser";
    }

    public String b() {
        return "Ad from unit " + adUnitId;
    }

    public String c() {
        return "Open";
    }

    public String d() {
        return "Test Ad";
    }

    public Image e() {
        return null;
    }

    public MediaContent f() {
        return null;
    }

    public Double g() {
        return null;
    }

    public static class Image {
        public Drawable b;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
