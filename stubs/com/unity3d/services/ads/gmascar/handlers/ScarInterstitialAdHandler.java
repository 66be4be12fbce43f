// Stands in for Unity's SCAR interstitial event handler (used only by ads/scar).
package com.unity3d.services.ads.gmascar.handlers;

public interface ScarInterstitialAdHandler {
    void onAdClosed();

    void onAdLoaded();

    void onAdOpened();

    void onAdClicked();
}
