package ads

import app.ads.mediation.AdEventCallback
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds

class UnityRewardedLoadListener(val manager: UnityInterstitialManager, val callback: AdEventCallback) : IUnityAdsLoadListener {

    override fun onUnityAdsAdLoaded(placementId: String?) {
        if (xe.a_2.e() > 0) {
            xe.a_2.a("unity rewarded loaded")
        }
        // Set here and cleared after each show by UnityRewardedShowListener.
        manager.rewardedReady = true
    }

    override fun onUnityAdsFailedToLoad(placementId: String?, error: UnityAds.UnityAdsLoadError?, message: String?) {
        if (xe.a_2.e() > 0) {
            xe.a_2.a("unity rewarded failed to load")
        }
        // The placement id is reported as text, so a null id becomes "null".
        callback.onFailed(placementId.toString())
        manager.rewardedReady = false
    }
}
