package splash

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import app.ads.mediation.AdConfig
import app.photo.OpenHomeRunnable
import id.velsalix.cutebt21hd.data.remote.response.AdsJsonResponse
import id.velsalix.cutebt21hd.presentation.main.SplashActivity

/**
 * The remote ads config arrived: its values replace the local AdConfig ones (a field the config
 * leaves out keeps its local value; null means the fetch failed), then the ad SDKs start and Home
 * opens after 1500 ms, as with no config URL.
 */
class AdsObserver(val activity: SplashActivity) : Observer<AdsJsonResponse?> {

    override fun onChanged(response: AdsJsonResponse?) {
        if (response != null) {
            response.networkOrder?.let { order ->
                AdConfig.networkOrder = order.split(",").map { it.trim().uppercase() }
            }
            response.startAppId?.let { AdConfig.startAppId = it }
            response.admobBanner?.let { AdConfig.admobBannerUnitId = it }
            response.admobInterstitial?.let { AdConfig.admobInterstitialUnitId = it }
            response.admobNative?.let { AdConfig.admobNativeUnitId = it }
            response.admobRewarded?.let { AdConfig.interstitialUnitId = it }
            response.interval?.let { AdConfig.interstitialInterval = it }
            response.keywords?.let { keywords ->
                keywords.getOrNull(0)?.let { AdConfig.keywordCar = it }
                keywords.getOrNull(1)?.let { AdConfig.keywordFashion = it }
                keywords.getOrNull(2)?.let { AdConfig.keywordInsurance = it }
                keywords.getOrNull(3)?.let { AdConfig.keywordSport = it }
                keywords.getOrNull(4)?.let { AdConfig.keywordBts = it }
            }
        }
        activity.initAdSdks()
        Handler(Looper.getMainLooper()).postDelayed(OpenHomeRunnable(activity), 1500)
    }
}
