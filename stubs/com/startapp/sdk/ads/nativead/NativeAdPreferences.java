// Stands in for StartApp's NativeAdPreferences.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
    private int adsNumber = 1;

    public NativeAdPreferences() {
    }

    public NativeAdPreferences setAdsNumber(int n) {
        this.adsNumber = n;
        return this;
    }

    /**
     * These three setters ignore their value, unlike StartApp's, which keep it.
     */
    public NativeAdPreferences setAutoBitmapDownload(boolean value) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }

    public NativeAdPreferences setSecondaryImageSize(int size) {
        return this;
    }

    public int getAdsNumber() {
        return adsNumber;
    }
}
