// Stands in for AdMob's AdLoader for native ads and its Builder, with the
// builder delegate the app calls by hand (B1 listener, x3 AdListener, z0 options, O2 loadAds).
// A load asks adstandin.AdStandIn once per batch and answers through the registered listeners.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import adstandin.AdStandIn;

public class AdLoader {
    /** The context the loader was built with. */
    public final Context b;
    /** The delegate that loads. */
    public final Delegate c;

    AdLoader(Context context, Delegate delegate) {
        this.b = context;
        this.c = delegate;
    }

    public static class Builder {
        public final Context a;
        public final Delegate b;

        public Builder(Context context, String adUnitId) {
            this.a = context;
            this.b = new Delegate(adUnitId);
        }

        public AdLoader build() {
            return new AdLoader(a, b);
        }
    }

    public static final class Delegate {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;
        private Object options;

        Delegate(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** forNativeAd. */
        public void B1(com.google.android.gms.internal.ads.g10 listener) {
            this.nativeListener = listener.a;
        }

        /** withAdListener. */
        public void x3(p4.p3_2 listener) {
            this.adListener = listener.a;
        }

        /** withNativeAdOptions. */
        public void z0(com.google.android.gms.internal.ads.or nativeAdOptions) {
            this.options = nativeAdOptions;
        }

        /** loadAds(request, count): one decision for the batch, then count ads or one failure. */
        public void O2(Object requestParcel, final int count) {
            final boolean fill = AdStandIn.decide(AdStandIn.ADMOB, AdStandIn.Format.NATIVE, adUnitId,
                    nativeListener != null);
            final NativeAd.OnNativeAdLoadedListener listener = nativeListener;
            final AdListener failureListener = adListener;
            final String unit = adUnitId;
            AdStandIn.post(() -> {
                if (fill) {
                    for (int n = 0; n < count; n++) listener.onNativeAdLoaded(new NativeAd(unit));
                } else if (failureListener != null) {
                    failureListener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
                }
            });
        }
    }
}
