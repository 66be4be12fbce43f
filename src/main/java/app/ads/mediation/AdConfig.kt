package app.ads.mediation

import b6.ImageUrlList

/**
 * Mediation settings. Empty unit ids disable the matching AdMob or StartApp banner loads.
 */
object AdConfig {

    /**
     * Fallback walks this list in order, one entry per network.
     */
    var networkOrder: List<String> = ImageUrlList.f("ADMOB")
    var startAppAppId: String = ""
    var admobBannerUnitId: String = ""
    var admobInterstitialUnitId: String = ""
    var admobNativeUnitId: String = ""
    var interstitialUnitId: String = ""
    var retryLimit: Int = 5

    var keywordCar: String = "car"

    var keywordFashion: String = "fashion"

    var keywordInsurance: String = "insurance"

    var keywordSport: String = "sport"

    var keywordBts: String = "bts"

    val testGameId: String = "1234567"

    /**
     * Unity placement ids are fixed and non-empty, so Unity loads always proceed.
     */
    val unityBannerPlacement: String = "Banner_Android"
    val unityInterstitialPlacement: String = "Interstitial_Android"
    val unityRewardedPlacement: String = "Rewarded_Android"
}
