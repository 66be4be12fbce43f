// Stands in for StartApp's Banner: it loads when built (after StartAppSDK.init) and answers through its
// BannerListener on the main looper, as adstandin.AdStandIn decides; it shows nothing.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.startapp.sdk.adsbase.StartAppSDK;

import adstandin.AdStandIn;

public class Banner extends FrameLayout {
    public Banner(Context context, final BannerListener listener) {
        super(context);
        String appId = StartAppSDK.getAppId();
        final boolean fill = AdStandIn.decide(AdStandIn.STARTAPP, AdStandIn.Format.BANNER, appId, !appId.isEmpty());
        AdStandIn.post(() -> {
            if (listener == null) return;
            if (fill) listener.onReceiveAd(this); else listener.onFailedToReceiveAd(this);
        });
    }
}
