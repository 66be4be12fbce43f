// Stands in for StartApp's StartAppNativeAd: loadAd asks adstandin.AdStandIn (only after StartAppSDK.init)
// and, on fill, holds as many ads as the preferences ask for; it answers through the AdEventListener on the main looper.
package com.startapp.sdk.ads.nativead;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import java.util.ArrayList;

import adstandin.AdStandIn;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
        super(context);
    }

    public boolean loadAd(final NativeAdPreferences preferences, final AdEventListener listener) {
        String appId = StartAppSDK.getAppId();
        final boolean fill = AdStandIn.decide(AdStandIn.STARTAPP, AdStandIn.Format.NATIVE, appId, !appId.isEmpty());
        AdStandIn.post(() -> {
            nativeAds.clear();
            if (fill) {
                for (int n = 0; n < preferences.getAdsNumber(); n++) nativeAds.add(new NativeAdDetails(n));
                if (listener != null) listener.onReceiveAd(this);
            } else if (listener != null) {
                listener.onFailedToReceiveAd(this);
            }
        });
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
