/*
 * Ends a Unity interstitial show. On completion it clears interstitialReady, starts a new load
 * whose listener sets the flag again on success, and then calls onLoaded so the caller continues.
 * A failed show also calls onLoaded and clears the flag, but it starts no reload here.
 */
package ads

import app.ads.mediation.AdConfig
import app.ads.mediation.FullScreenAdCallback
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import timber.log.Timber

class UnityInterstitialShowListener(val callback: FullScreenAdCallback, val manager: UnityInterstitialManager) : IUnityAdsShowListener {

    override fun onUnityAdsShowClick(placementId: String?) {
        if (Timber.treeCount() > 0) {
            Timber.d("unity inter onUnityAdsShowClick")
        }
    }

    override fun onUnityAdsShowComplete(placementId: String?, state: UnityAds.UnityAdsShowCompletionState?) {
        if (Timber.treeCount() > 0) {
            Timber.d("unity inter onUnityAdsShowComplete")
        }
        manager.interstitialReady = false
        UnityAds.load(AdConfig.unityInterstitialPlacement, UnityInterstitialLoadListener(callback, manager))
        callback.onLoaded()
    }

    override fun onUnityAdsShowFailure(placementId: String?, error: UnityAds.UnityAdsShowError?, message: String?) {
        if (Timber.treeCount() > 0) {
            Timber.d("unity inter failure to show")
        }
        // The caller is resumed even though no ad appeared.
        callback.onLoaded()
        manager.interstitialReady = false
    }

    override fun onUnityAdsShowStart(placementId: String?) {
        if (Timber.treeCount() > 0) {
            Timber.d("unity inter onUnityAdsShowStart")
        }
    }
}
