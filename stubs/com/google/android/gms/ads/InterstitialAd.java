// Stands in for the legacy AdMob InterstitialAd (used only by the unused ads/scar adapter): a load asks
// adstandin.AdStandIn and answers through the AdListener; a loaded ad shows once (opened, then closed).
package com.google.android.gms.ads;

import android.content.Context;

import adstandin.AdStandIn;

public class InterstitialAd {
    private String adUnitId = "";
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        final boolean fill = AdStandIn.decide(AdStandIn.ADMOB, AdStandIn.Format.INTERSTITIAL, adUnitId, true);
        AdStandIn.post(() -> {
            loaded = fill;
            if (listener == null) return;
            if (fill) listener.onAdLoaded(); else listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        });
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        AdStandIn.event("ADMOB INTERSTITIAL show " + adUnitId);
        AdStandIn.post(() -> {
            if (listener == null) return;
            listener.onAdOpened();
            listener.onAdClosed();
        });
    }
}
