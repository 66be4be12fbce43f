package app.ads.mediation

/**
 * The ad formats AdLoader.requestAd loads; GIFT_AD is the rewarded ad.
 */
enum class AdConstants {
    BANNER_AD,
    NATIVE_AD,
    INTERSTITIAL_AD,
    GIFT_AD
}
