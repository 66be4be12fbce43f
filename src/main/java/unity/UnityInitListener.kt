package unity

import app.ads.mediation.AdConfig
import app.ads.mediation.AdLoader
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import timber.log.Timber

/**
 * Unity Ads is ready: when Unity is the first network, its interstitial and rewarded ads are
 * preloaded, as SplashActivity.initAdSdks does for the other networks (Unity loads need the finished
 * initialization).
 */
class UnityInitListener : IUnityAdsInitializationListener {

    override fun onInitializationComplete() {
        if (Timber.treeCount() > 0) {
            Timber.d("unity ads initialized")
        }
        if (AdConfig.networkOrder[0] == "UNITY") {
            AdLoader.loadUnityInterstitial()
            AdLoader.loadUnityReward()
        }
    }

    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
        if (Timber.treeCount() > 0) {
            Timber.e("unity ads initialization failed: $error $message")
        }
    }
}
