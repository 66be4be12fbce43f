/*
 * The reward amount is read through a lambda. onResult therefore gets the counter's value at the
 * moment the reward is earned, not its value when the listener was built.
 */
package ads

import app.ads.mediation.ShowCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * The AdMob reward listener: when the user earns the reward, callback gets the counter's value.
 */
class AdMobRewardCallback private constructor(val amount: () -> Int, val callback: ShowCallback) : OnUserEarnedRewardListener {

    /**
     * The IntRef itself is captured, so later changes to it are seen.
     */
    constructor(counter: Ref.IntRef, callback: ShowCallback) : this({ counter.element }, callback)

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        if (Timber.treeCount() > 0) {
            Timber.d("rewarded ad earned ${rewardItem.amount} ${rewardItem.type}")
        }
        callback.onResult(amount())
    }
}

typealias AdMobRewardedLoadListener = AdMobRewardCallback
