// Stands in for AdMob's RewardedAdLoadCallback (obfuscated z4): g failed, h loaded.
package z4;

import com.google.android.gms.ads.LoadAdError;

public class RewardedAdLoadCallback {
    public RewardedAdLoadCallback() {
    }

    public void g(LoadAdError error) {
    }

    public void h(a_2 rewardedAd) {
    }
}
