/*
 * Empty subclass of the rewarded-ad callback that overrides nothing.
 */
package ads.scar;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public final class RewardedAdCallback2 extends RewardedAdCallback {
}
