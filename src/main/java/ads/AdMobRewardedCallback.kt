package ads

import app.ads.mediation.AdConfig
import app.ads.mediation.AdEventCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import timber.log.Timber

class AdMobRewardedCallback(val rewardedCallback: AdEventCallback, val state: AdState, val request: AdRequest) : j4.h_2() {

    override fun b() {
        if (Timber.treeCount() > 0) {
            Timber.d("rewarded ad onAdDismissedFullScreenContent")
        }
        rewardedCallback.onLoaded()
    }

    override fun c(p0: AdError) {
        if (Timber.treeCount() > 0) {
            Timber.d("rewarded ad onAdFailedToShowFullScreenContent")
        }
    }

    override fun e() {
        if (Timber.treeCount() > 0) {
            Timber.d("rewarded ad onAdShowedFullScreenContent")
        }
        // Cleared so that the ad already shown is not reused.
        state.rewarded = null
        // The !! requires rewardedLoadCallback to be set before any ad is shown, or this throws.
        z4.a_2.a(state.activity, AdConfig.interstitialUnitId, request, state.rewardedLoadCallback!!)
    }
}
