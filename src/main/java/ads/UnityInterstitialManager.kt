/*
 * Keeps readiness flags for the Unity placements. It shows the interstitial only while its flag is
 * set and otherwise runs the caller's callback at once.
 */
package ads

import android.app.Activity
import app.ads.mediation.AdConfig
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

class UnityInterstitialManager(@JvmField val activity: Activity) {
    @JvmField var interstitialReady = false
    @JvmField var rewardedReady = false
    @JvmField var showListener: UnityInterstitialShowListener? = null

    fun showInterstitial(callback: () -> Unit) {
        when {
            this.interstitialReady -> {
                UnityAds.show(activity, AdConfig.unityInterstitialPlacement, UnityAdsShowOptions(), showListener)
                // Clearing the flag right after the show means a second call before the next load
                // completes runs callback instead of showing again.
                interstitialReady = false
            }
            else -> callback()
        }
    }

}
