/*
 * Shows a Unity rewarded ad and reports the outcome as callback(success, result): (true, result)
 * on a result, (false, 0) on failure or when downstream. If no rewarded ad is ready, it hands off
 * to InterstitialCallback.
 */
package app.ads.mediation

import com.unity3d.ads.UnityAds
import ads.UnityRewardedShowListener

class UnityShowCallback(val callback: (Boolean, Int) -> Unit, val isDownStream: Boolean) : ShowCallback {

    override fun onResult(result: Int) {
        callback.invoke(true, result)
    }

    /**
     * No ad to show: as at the end of a fallback, no result is reported: (false, 0).
     */
    fun fail() {
        callback.invoke(false, 0)
    }

    fun show() {
        if (isDownStream) {
            callback.invoke(false, 0)
            return
        }
        val placementId = AdConfig.unityRewardedPlacement
        if (placementId.isNotEmpty()) {
            val ac = AdLoader.mAdManager.unityManager!!
            // This callback is built as downstream, so its show reports (false, 0) and notifies
            // adCallback instead of looping back here.
            val adCallback = InterstitialCallback(callback, true)
            if (ac.rewardedReady) {
                UnityAds.show(
                    ac.activity,
                    placementId, UnityRewardedShowListener(ac, adCallback)
                )
            } else {
                adCallback.show()
            }
        }
    }
}
