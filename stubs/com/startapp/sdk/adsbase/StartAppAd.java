// Stands in for StartApp's StartAppAd (interstitial): loadAd asks adstandin.AdStandIn (only after
// StartAppSDK.init) and answers through the AdEventListener; a loaded ad shows once (displayed, then hidden),
// otherwise it reports adNotDisplayed. All answers come on the main looper.
package com.startapp.sdk.adsbase;

import android.content.Context;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import adstandin.AdStandIn;

public class StartAppAd extends Ad {
    private boolean loaded;

    public StartAppAd(Context context) {
        super(context);
    }

    public static void disableSplash() {
    }

    public void loadAd(final AdEventListener listener) {
        String appId = StartAppSDK.getAppId();
        final boolean fill = AdStandIn.decide(AdStandIn.STARTAPP, AdStandIn.Format.INTERSTITIAL, appId, !appId.isEmpty());
        AdStandIn.post(() -> {
            loaded = fill;
            if (listener == null) return;
            if (fill) listener.onReceiveAd(this); else listener.onFailedToReceiveAd(this);
        });
    }

    public boolean showAd(final AdDisplayListener listener) {
        final boolean show = loaded;
        loaded = false;
        AdStandIn.event("STARTAPP INTERSTITIAL show" + (show ? "" : " -> NOT_DISPLAYED"));
        AdStandIn.post(() -> {
            if (listener == null) return;
            if (show) {
                listener.adDisplayed(this);
                listener.adHidden(this);
            } else {
                listener.adNotDisplayed(this);
            }
        });
        return show;
    }
}
