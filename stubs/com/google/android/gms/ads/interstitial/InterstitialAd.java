// Stands in for AdMob's InterstitialAd. A load asks adstandin.AdStandIn; a show reports shown, then dismissed;
// an ad shows once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import adstandin.AdStandIn;

public class InterstitialAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback loadCallback) {
        final boolean fill = AdStandIn.decide(AdStandIn.ADMOB, AdStandIn.Format.INTERSTITIAL, adUnitId, true);
        final InterstitialAd ad = new InterstitialAd(adUnitId);
        AdStandIn.post(() -> {
            if (fill) loadCallback.onAdLoaded(ad); else loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback cb = callback;
        final boolean again = shown;
        shown = true;
        AdStandIn.event("ADMOB INTERSTITIAL show " + adUnitId + (again ? " -> ALREADY_SHOWN" : ""));
        AdStandIn.post(() -> {
            if (cb == null) return;
            if (again) {
                cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            } else {
                // Dismissal follows the show at once here; AdMob reports it only when the user
                // closes the ad.
                cb.onAdShowedFullScreenContent();
                cb.onAdDismissedFullScreenContent();
            }
        });
    }
}
