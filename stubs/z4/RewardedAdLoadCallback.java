// Stands in for AdMob's RewardedAdLoadCallback (obfuscated z4): g failed, h loaded.
package z4;

public class RewardedAdLoadCallback {
    public RewardedAdLoadCallback() {
    }

    public void g(j4.i error) {
    }

    public void h(a_2 rewardedAd) {
    }
}
