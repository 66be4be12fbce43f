// Stands in for AdMob's RewardedAd (obfuscated z4.a_2): static a = load, b = setFullScreenContentCallback,
// c = show. A load asks adstandin.AdStandIn; a show reports shown, the reward, then dismissed; an ad shows once.
package z4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import adstandin.AdStandIn;

public class a_2 extends admob.RewardedAdUnit {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, AdRequest request, final RewardedAdLoadCallback loadCallback) {
        // Unlike the real load, the request and context are ignored, and whether the ad fills
        // comes from AdStandIn.decide.
        final boolean fill = AdStandIn.decide(AdStandIn.ADMOB, AdStandIn.Format.REWARDED, adUnitId, true);
        final a_2 ad = new a_2(adUnitId);
        AdStandIn.post(() -> {
            if (fill) loadCallback.h(ad); else loadCallback.g(new LoadAdError(3, "No fill."));
        });
    }

    public void b(FullScreenContentCallback fullScreenContentCallback) {
        this.callback = fullScreenContentCallback;
    }

    @Override
    public void c(Activity activity, final OnUserEarnedRewardListener listener) {
        final FullScreenContentCallback cb = callback;
        final boolean again = shown;
        shown = true;
        AdStandIn.event("ADMOB REWARDED show " + adUnitId + (again ? " -> ALREADY_SHOWN" : ""));
        // Unlike the real SDK, the reward and dismissal follow at once, with no impression or
        // click callbacks.
        AdStandIn.post(() -> {
            if (again) {
                if (cb != null) cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                return;
            }
            if (cb != null) cb.onAdShowedFullScreenContent();
            listener.onUserEarnedReward(new RewardItem(1, "reward"));
            if (cb != null) cb.onAdDismissedFullScreenContent();
        });
    }
}
