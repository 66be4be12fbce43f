// Stands in for Unity Ads (com.unity3d.ads.UnityAds): initialize, load and show answer through the listeners
// given, on the main looper. A load fills only after initialization and when adstandin.AdStandIn says so;
// a loaded placement shows once and completes.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import com.unity3d.services.core.properties.SdkProperties;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import adstandin.AdStandIn;

public final class UnityAds {
    private static final Set<String> LOADED = ConcurrentHashMap.newKeySet();

    public enum UnityAdsInitializationError { INVALID_ARGUMENT }

    public enum UnityAdsLoadError { INITIALIZE_FAILED, NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private UnityAds() {
    }

    /**
     * This ignores testMode, unlike Unity Ads, which uses it to serve test ads; here only a null
     * or empty game id fails.
     */
    public static void initialize(Context context, final String gameId, boolean testMode,
            final IUnityAdsInitializationListener listener) {
        final boolean ok = gameId != null && !gameId.isEmpty();
        AdStandIn.event("UNITY init " + gameId + " -> " + (ok ? "READY" : "INVALID_ARGUMENT"));
        AdStandIn.post(() -> {
            if (ok) {
                SdkProperties.setInitialized(true);
                if (listener != null) listener.onInitializationComplete();
            } else if (listener != null) {
                listener.onInitializationFailed(UnityAdsInitializationError.INVALID_ARGUMENT, "empty game id");
            }
        });
    }

    /** A placement whose name says Rewarded is a rewarded ad, any other an interstitial. */
    static AdStandIn.Format formatOf(String placementId) {
        return placementId != null && placementId.toLowerCase().contains("rewarded")
                ? AdStandIn.Format.REWARDED : AdStandIn.Format.INTERSTITIAL;
    }

    public static void load(final String placementId, final IUnityAdsLoadListener listener) {
        final boolean ready = SdkProperties.isInitialized();
        final boolean fill = AdStandIn.decide(AdStandIn.UNITY, formatOf(placementId), placementId, ready);
        if (fill) LOADED.add(placementId);
        AdStandIn.post(() -> {
            if (listener == null) return;
            if (fill) {
                listener.onUnityAdsAdLoaded(placementId);
            } else if (!ready) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "not initialized");
            } else {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "no fill");
            }
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        show(activity, placementId, new UnityAdsShowOptions(), listener);
    }

    /**
     * This draws nothing and ignores the activity and options: a loaded placement reports start
     * and then completion at once, unlike Unity Ads, which shows a full-screen ad and reports
     * completion when it ends.
     */
    public static void show(Activity activity, final String placementId, UnityAdsShowOptions options,
            final IUnityAdsShowListener listener) {
        final boolean loaded = LOADED.remove(placementId);
        AdStandIn.event("UNITY " + formatOf(placementId) + " show " + placementId + (loaded ? "" : " -> NOT_READY"));
        AdStandIn.post(() -> {
            if (listener == null) return;
            if (!loaded) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "not ready");
                return;
            }
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
