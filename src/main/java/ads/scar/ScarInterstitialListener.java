/*
 * Bridges platform ad events to the interstitial ad handler. The inner listener passes closed,
 * loaded, opened and clicked events to the handler. On load it also tells the load listener most
 * recently given to setLoadListener, if there is one. Each holder creates one listener, returned
 * by getListener, so every request made through one adapter shares it.
 */
package ads.scar;

import adapter.AdLoadListener;

import com.google.android.gms.ads.AdListener;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialListener {
    public final ScarInterstitialAdHandler adHandler;
    public final AdEventListener2 listener = new AdEventListener2();
    /**
     * Replaced on each request and null until the first one; while it is null, load events reach
     * only the handler.
     */
    public AdLoadListener loadListener;

    public final class AdEventListener2 extends AdListener {
        private AdEventListener2() {
        }

        @Override // com.google.android.gms.ads.AdListener
        public final void onAdClosed() {
            ScarInterstitialListener.this.adHandler.onAdClosed();
        }

        @Override // com.google.android.gms.ads.AdListener
        public final void onAdLoaded() {
            ScarInterstitialListener.this.adHandler.onAdLoaded();
            // Read at event time, so a listener replaced before the load finishes is the one that
            // gets told.
            AdLoadListener loadListener = ScarInterstitialListener.this.loadListener;
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }
        }

        @Override // com.google.android.gms.ads.AdListener
        public final void onAdOpened() {
            ScarInterstitialListener.this.adHandler.onAdOpened();
        }

        @Override // com.google.android.gms.ads.AdListener
        public final void onAdClicked() {
            ScarInterstitialListener.this.adHandler.onAdClicked();
        }
    }

    public ScarInterstitialListener(ScarInterstitialAdHandler scarInterstitialAdHandler) {
        this.adHandler = scarInterstitialAdHandler;
    }

    public final AdEventListener2 getListener() {
        return this.listener;
    }

    public final void setLoadListener(AdLoadListener loadListener) {
        this.loadListener = loadListener;
    }
}
