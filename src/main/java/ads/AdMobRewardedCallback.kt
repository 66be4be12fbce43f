/*
 * Handles the full-screen events of a shown rewarded ad. A dismissal calls onLoaded, and a show
 * failure is only logged. Showing the ad clears state.rewarded, then passes the stored
 * state.rewardedLoadCallback to z4.a_2.a with the same request.
 */
package ads

import app.ads.mediation.AdConfig
import app.ads.mediation.AdEventCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import timber.log.Timber

class AdMobRewardedCallback(val rewardedCallback: AdEventCallback, val state: AdState, val request: AdRequest) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        if (Timber.treeCount() > 0) {
            Timber.d("rewarded ad onAdDismissedFullScreenContent")
        }
        rewardedCallback.onLoaded()
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        if (Timber.treeCount() > 0) {
            Timber.d("rewarded ad onAdFailedToShowFullScreenContent")
        }
    }

    override fun onAdShowedFullScreenContent() {
        if (Timber.treeCount() > 0) {
            Timber.d("rewarded ad onAdShowedFullScreenContent")
        }
        state.rewarded = null
        // The !! throws NullPointerException when rewardedLoadCallback was never set, so state
        // must hold it before any rewarded ad is shown.
        z4.a_2.a(state.activity, AdConfig.interstitialUnitId, request, state.rewardedLoadCallback!!)
    }
}
