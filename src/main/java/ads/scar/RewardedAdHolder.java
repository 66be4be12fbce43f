/*
 * Holds one rewarded load callback and one rewarded callback, both created with the holder.
 */
package ads.scar;

public final class RewardedAdHolder {
    public final RewardedLoadCallback loadCallback = new RewardedLoadCallback();
    public final RewardedAdCallback2 rewardedCallback = new RewardedAdCallback2();
}
