package ads.scar;

import adapter.AdLoadListener;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import j4.AdListener;

/**
 * Holds one AdEventListener2, reused across loads, that forwards ad events to the handler.
 */
public final class ScarInterstitialListener {
    public final ScarInterstitialAdHandler adHandler;
    public final AdEventListener2 listener = new AdEventListener2();
    /**
     * Null until setLoadListener is called.
     */
    public AdLoadListener loadListener;

    public final class AdEventListener2 extends AdListener {
        private AdEventListener2() {
        }

        @Override // j4.AdListener
        public final void b() {
            ScarInterstitialListener.this.adHandler.onAdClosed();
        }

        /**
         * The handler is told first. The load listener is called only if one has been set.
         */
        @Override // j4.AdListener
        public final void e() {
            ScarInterstitialListener.this.adHandler.onAdLoaded();
            AdLoadListener loadListener = ScarInterstitialListener.this.loadListener;
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }
        }

        @Override // j4.AdListener
        public final void f() {
            ScarInterstitialListener.this.adHandler.onAdOpened();
        }

        @Override // j4.AdListener
        public final void N() {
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
