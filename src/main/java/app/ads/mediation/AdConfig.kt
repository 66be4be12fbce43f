/*
 * Holds app-wide ad settings that AdLoader reads on every call, so a change applies to the next
 * request. networkOrder is the fallback chain: after a failure, loading moves to the entry that
 * follows the failing network. An empty ID such as admobBannerUnitId switches that loader off. The
 * five keywords go into AdMob banner and interstitial requests.
 */
package app.ads.mediation

object AdConfig {

    @JvmField
    var networkOrder: List<String> = listOf("ADMOB")
    var startAppId: String = ""
    var admobBannerUnitId: String = ""
    var admobInterstitialUnitId: String = ""
    var admobNativeUnitId: String = ""
    @JvmField
    var interstitialUnitId: String = ""
    var interstitialInterval: Int = 5

    var keywordCar: String = "car"

    var keywordFashion: String = "fashion"

    var keywordInsurance: String = "insurance"

    var keywordSport: String = "sport"

    var keywordBts: String = "bts"

    val testGameId: String = "1234567"

    val unityBannerPlacement: String = "Banner_Android"
    val unityInterstitialPlacement: String = "Interstitial_Android"
    val unityRewardedPlacement: String = "Rewarded_Android"

    @JvmField
    val AD_PLACEMENT_ID_UNITY_REWARDED: String = unityRewardedPlacement
}
