/*
 * Tracks loads of the Unity rewarded placement through manager.rewardedReady. A success sets the
 * flag, and a failure passes the placement id as text to onFailed, then clears the flag. A success
 * makes no callback, so readiness is visible only through the flag.
 */
package ads

import app.ads.mediation.AdEventCallback
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import timber.log.Timber

class UnityRewardedLoadListener(val manager: UnityInterstitialManager, val callback: AdEventCallback) : IUnityAdsLoadListener {

    override fun onUnityAdsAdLoaded(placementId: String?) {
        if (Timber.treeCount() > 0) {
            Timber.d("unity rewarded loaded")
        }
        manager.rewardedReady = true
    }

    override fun onUnityAdsFailedToLoad(placementId: String?, error: UnityAds.UnityAdsLoadError?, message: String?) {
        if (Timber.treeCount() > 0) {
            Timber.d("unity rewarded failed to load")
        }
        callback.onFailed(placementId.toString())
        manager.rewardedReady = false
    }
}
