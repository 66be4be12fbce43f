/*
 * Receives rewarded results through the overrides g and h. g clears state.rewarded and forwards
 * error.message to onFailed. h stores the ad and hands rewardedAd.b an AdMobRewardedCallback built
 * from the same callback, state and request.
 */
package ads

import app.ads.mediation.AdEventCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import timber.log.Timber
import z4.RewardedAdLoadCallback

class AdMobRewardedLoadCallback(val loadCallback: AdEventCallback, val state: AdState, val request: AdRequest) : RewardedAdLoadCallback() {

    override fun g(error: LoadAdError) {
        if (Timber.treeCount() > 0) {
            Timber.e("rewarded ad failed to load : ${error.message}, cause: ${error.cause}")
        }
        // A null rewarded marks that no ad is available; only error.message reaches loadCallback.
        state.rewarded = null
        loadCallback.onFailed(error.message)
    }

    override fun h(rewardedAd: z4.a_2) {
        if (Timber.treeCount() > 0) {
            Timber.d("rewarded ad loaded")
        }
        state.rewarded = rewardedAd
        rewardedAd.b(AdMobRewardedCallback(loadCallback, state, request))
    }
}
