package testsupport

import adstandin.AdStandIn
import app.ads.mediation.AdConfig
import app.config.WallpaperConfig
import com.startapp.sdk.adsbase.StartAppSDK
import com.unity3d.services.core.properties.SdkProperties

/** Snapshot of the ad globals a test changes (AdConfig, config URL, SDK stand-in states); restore() puts them back. */
class AdGlobals {
    private val order = AdConfig.networkOrder
    /**
     * The five unit ids are kept as a list, so restore() must read them back by index in this same
     * order.
     */
    private val ids = listOf(AdConfig.startAppId, AdConfig.admobBannerUnitId, AdConfig.admobInterstitialUnitId,
        AdConfig.admobNativeUnitId, AdConfig.interstitialUnitId)
    private val interval = AdConfig.interstitialInterval
    private val url = WallpaperConfig.adControlUrl

    fun restore() {
        AdConfig.networkOrder = order
        AdConfig.startAppId = ids[0]; AdConfig.admobBannerUnitId = ids[1]; AdConfig.admobInterstitialUnitId = ids[2]
        AdConfig.admobNativeUnitId = ids[3]; AdConfig.interstitialUnitId = ids[4]
        AdConfig.interstitialInterval = interval
        WallpaperConfig.adControlUrl = url
        StartAppSDK.init(null, "", false)
        SdkProperties.setInitialized(false)
        AdStandIn.reset()
    }
}
