// Stands in for Unity Ads' BannerView: load() answers through its IListener on the main looper, filled
// only after initialization and when adstandin.AdStandIn says so; it shows nothing.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

import com.unity3d.services.core.properties.SdkProperties;

import adstandin.AdStandIn;

public class BannerView extends FrameLayout {
    private final String placementId;
    private IListener listener;

    /**
     * The size argument is ignored here, unlike Unity Ads, whose BannerView keeps the size it is
     * given.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public IListener getListener() {
        return listener;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean fill = AdStandIn.decide(AdStandIn.UNITY, AdStandIn.Format.BANNER, placementId,
                SdkProperties.isInitialized());
        final IListener l = listener;
        AdStandIn.post(() -> {
            if (l == null) return;
            if (fill) l.onBannerLoaded(this); else l.onBannerFailedToLoad(this, new BannerErrorInfo("No fill for placement " + placementId));
        });
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
