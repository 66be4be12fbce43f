/*
 * Empty subclass of the rewarded-ad load callback that overrides nothing.
 */
package ads.scar;

import z4.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
}
