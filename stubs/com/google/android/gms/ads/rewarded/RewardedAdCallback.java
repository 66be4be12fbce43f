// Stands in for the legacy AdMob RewardedAdCallback (only the unused ads/scar code extends it).
package com.google.android.gms.ads.rewarded;

public class RewardedAdCallback {
    public RewardedAdCallback() {
    }
}
