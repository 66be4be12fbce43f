/*
 * Interstitial adapter that loads and shows a platform interstitial ad. The constructor creates
 * the ad for the given context and sets its unit id from the metadata. loadAd in the base class
 * calls sendRequest, which attaches the holder's ad listener, records the caller's load listener,
 * and starts the load. show displays the ad only after the load has finished.
 */
package ads.scar;

import adapter.AdLoadListener;
import adapter.AdMetadata;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import signals.QueryMetadata;

public final class ScarInterstitialAdapter extends BaseScarAdapter {
    public final InterstitialAd interstitialAd;
    public final ScarInterstitialListener listenerHolder;

    public ScarInterstitialAdapter(Context context, QueryMetadata queryMetadata, AdMetadata adMetadata,
            com.unity3d.scar.adapter.common.d_2 handler, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        super(context, adMetadata, queryMetadata, handler);
        InterstitialAd interstitialAd = new InterstitialAd(context);
        this.interstitialAd = interstitialAd;
        interstitialAd.setAdUnitId(adMetadata.getAdUnitId());
        this.listenerHolder = new ScarInterstitialListener(scarInterstitialAdHandler);
    }

    @Override // adapter.ScarAd
    public final void show(Activity context) {
        // An ad that has not finished loading is not shown; an error built from adConfig goes to
        // the handler instead of an exception being thrown.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            com.unity3d.scar.adapter.common.b_2 error = com.unity3d.scar.adapter.common.b_2.a(this.adConfig);
            this.errorHandler.handleError(error);
        }
    }

    @Override // ads.scar.BaseScarAdapter
    public final void sendRequest(AdRequest adRequest, AdLoadListener loadListener) {
        AdListener listener = this.listenerHolder.getListener();
        this.interstitialAd.setAdListener(listener);
        // Recorded before the load starts, so the holder's onAdLoaded forwards to this request's
        // listener.
        this.listenerHolder.setLoadListener(loadListener);
        this.interstitialAd.loadAd(adRequest);
    }
}
