// Stands in for AdMob's InterstitialAd (obfuscated s4.a_2): static a = load, b = setFullScreenContentCallback,
// d = show. A load asks adstandin.AdStandIn; a show reports shown, then dismissed; an ad shows once.
package s4;

import android.app.Activity;
import android.content.Context;

import adstandin.AdStandIn;
import j4.h_2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class a_2 {
    private final String adUnitId;
    private h_2 callback;
    private boolean shown;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, AdRequest request, final b_2 loadCallback) {
        final boolean fill = AdStandIn.decide(AdStandIn.ADMOB, AdStandIn.Format.INTERSTITIAL, adUnitId, true);
        final a_2 ad = new a_2(adUnitId);
        AdStandIn.post(() -> {
            if (fill) loadCallback.h(ad); else loadCallback.g(new LoadAdError(3, "No fill."));
        });
    }

    public void b(h_2 fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    public void d(Activity activity) {
        final h_2 cb = callback;
        final boolean again = shown;
        shown = true;
        AdStandIn.event("ADMOB INTERSTITIAL show " + adUnitId + (again ? " -> ALREADY_SHOWN" : ""));
        AdStandIn.post(() -> {
            if (cb == null) return;
            if (again) {
                cb.c(new AdError(1, "The ad has already been shown."));
            } else {
                cb.e();
                cb.b();
            }
        });
    }
}
