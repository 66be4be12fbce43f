// Stands in for AdMob's AdView (obfuscated j4.e): a banner view whose load answers through its AdListener,
// as adstandin.AdStandIn decides; it shows nothing.
package j4;

import android.content.Context;
import android.widget.FrameLayout;

import adstandin.AdStandIn;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class e extends FrameLayout {
    private d_2 adSize;
    private String adUnitId = "";
    private AdListener adListener;

    public e(Context context) {
        super(context);
    }

    public void setAdSize(d_2 size) {
        this.adSize = size;
    }

    public void setAdUnitId(String unitId) {
        this.adUnitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.adListener = listener;
    }

    /** loadAd. */
    public void a(AdRequest request) {
        boolean ready = adSize != null && adSize != d_2.k;
        final boolean fill = AdStandIn.decide(AdStandIn.ADMOB, AdStandIn.Format.BANNER, adUnitId, ready);
        final AdListener listener = adListener;
        AdStandIn.post(() -> {
            if (listener == null) return;
            if (fill) listener.onAdLoaded(); else listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        });
    }
}
