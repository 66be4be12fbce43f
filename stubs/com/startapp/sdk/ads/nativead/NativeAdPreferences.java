// Stands in for StartApp's NativeAdPreferences.
package com.startapp.sdk.ads.nativead;

public class NativeAdPreferences {
    private int adsNumber = 1;
    private boolean autoBitmapDownload;
    private int primaryImageSize = -1;
    private int secondaryImageSize = -1;

    public NativeAdPreferences() {
    }

    public NativeAdPreferences setAdsNumber(int n) {
        this.adsNumber = n;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean value) {
        this.autoBitmapDownload = value;
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        this.primaryImageSize = size;
        return this;
    }

    public NativeAdPreferences setSecondaryImageSize(int size) {
        this.secondaryImageSize = size;
        return this;
    }

    public int getAdsNumber() {
        return adsNumber;
    }

    public boolean isAutoBitmapDownload() {
        return autoBitmapDownload;
    }

    public int getPrimaryImageSize() {
        return primaryImageSize;
    }

    public int getSecondaryImageSize() {
        return secondaryImageSize;
    }
}
