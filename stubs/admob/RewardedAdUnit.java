// Stands in for AdMob's RewardedAd as the Java callers name it; z4.a_2 is the same ad, where show is c.
package admob;

import android.app.Activity;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAdUnit {
    public abstract void c(Activity activity, OnUserEarnedRewardListener listener);

    public final void show(Activity activity, OnUserEarnedRewardListener listener) {
        c(activity, listener);
    }
}
