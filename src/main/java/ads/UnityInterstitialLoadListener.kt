/*
 * Tracks loads of the Unity interstitial placement through the manager's interstitialReady flag,
 * which UnityInterstitialManager.showInterstitial checks. A failure clears the flag and reports
 * the placement id as text, so a null id arrives as "null"; the error and message are not passed
 * on.
 */
package ads

import app.ads.mediation.FullScreenAdCallback
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import timber.log.Timber

class UnityInterstitialLoadListener(val callback: FullScreenAdCallback, val manager: UnityInterstitialManager) : IUnityAdsLoadListener {

    override fun onUnityAdsAdLoaded(placementId: String?) {
        if (Timber.treeCount() > 0) {
            Timber.d("unity inter loaded")
        }
        manager.interstitialReady = true
    }

    override fun onUnityAdsFailedToLoad(placementId: String?, error: UnityAds.UnityAdsLoadError?, message: String?) {
        if (Timber.treeCount() > 0) {
            Timber.d("unity inter failed to load")
        }
        callback.onFailed(placementId.toString())
        manager.interstitialReady = false
    }
}
