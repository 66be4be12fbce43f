/*
 * Finishes a Unity rewarded show. On completion it clears rewardedReady, reports 1 or 0 to
 * callback.onResult, and then requests the next rewarded ad. The reload updates
 * AdLoader.mAdManager's unityManager rather than the manager given to this listener, and it runs
 * only when the Unity SDK reports that it is initialized. Show failures, clicks and starts are
 * only logged.
 */
package ads

import app.ads.mediation.AdConfig
import app.ads.mediation.AdLoader
import app.ads.mediation.InterstitialCallback
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.core.properties.SdkProperties
import timber.log.Timber
import b6.LoadErrorCallback

class UnityRewardedShowListener(val manager: UnityInterstitialManager, val callback: InterstitialCallback) : IUnityAdsShowListener {

    override fun onUnityAdsShowClick(placementId: String?) {
        if (Timber.treeCount() > 0) {
            Timber.d("unity rewarded onUnityAdsShowClick")
        }
    }

    override fun onUnityAdsShowComplete(placementId: String?, state: UnityAds.UnityAdsShowCompletionState?) {
        if (Timber.treeCount() > 0) {
            Timber.d("unity rewarded onUnityAdsShowComplete")
        }
        manager.rewardedReady = false
        // Only COMPLETED counts as earned. For example, SKIPPED or a null state gives onResult(0).
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            if (Timber.treeCount() > 0) {
                Timber.d("unity rewarded completed")
            }
            callback.onResult(1)
        } else {
            if (Timber.treeCount() > 0) {
                Timber.d("unity rewarded user skipping the ad")
            }
            callback.onResult(0)
        }
        val localAdManager = AdLoader.mAdManager
        // Readiness from the reload is written to this shared manager, which need not be the same
        // object as the constructor's manager.
        val uManager = localAdManager.unityManager
        // The reload result goes to a new LoadErrorCallback, not to callback.
        val deferred = LoadErrorCallback()
        when {
            // When the SDK is not initialized, no load is attempted and deferred receives a fixed
            // failure message instead.
            !SdkProperties.isInitialized() -> deferred.onFailed("unity sdk not initialized")
            else -> UnityAds.load(AdConfig.unityRewardedPlacement, UnityRewardedLoadListener(uManager, deferred))
        }
    }

    override fun onUnityAdsShowFailure(placementId: String?, error: UnityAds.UnityAdsShowError?, message: String?) {
        if (Timber.treeCount() > 0) {
            Timber.d("unity rewarded failure to show")
        }
    }

    override fun onUnityAdsShowStart(placementId: String?) {
        if (Timber.treeCount() > 0) {
            Timber.d("unity rewarded onUnityAdsShowStart")
        }
    }
}
