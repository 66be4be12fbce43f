// Stands in for AdMob's AdView: a banner view whose load answers through its AdListener,
// as adstandin.AdStandIn decides; it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adstandin.AdStandIn;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId = "";
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
        this.adSize = size;
    }

    public void setAdUnitId(String unitId) {
        this.adUnitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    public void loadAd(AdRequest request) {
        // A missing size or unit id only fails to fill here; AdMob's AdView throws
        // IllegalStateException instead.
        boolean ready = adSize != null && adSize != AdSize.INVALID;
        final boolean fill = AdStandIn.decide(AdStandIn.ADMOB, AdStandIn.Format.BANNER, adUnitId, ready);
        final AdListener listener = adListener;
        AdStandIn.post(() -> {
            if (listener == null) return;
            if (fill) listener.onAdLoaded(); else listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        });
    }
}
