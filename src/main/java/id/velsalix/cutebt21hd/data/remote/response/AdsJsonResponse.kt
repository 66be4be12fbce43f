package id.velsalix.cutebt21hd.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * The remote ads config (WallpaperConfig.adControlUrl); every field may be absent.
 * networkOrder is a comma-separated list such as "ADMOB,UNITY,STARTAPP"; interval is the
 * interstitial click interval; admobRewarded is the rewarded unit.
 */
class AdsJsonResponse(
    @SerializedName("networkOrder") val networkOrder: String? = null,
    @SerializedName("startAppId") val startAppId: String? = null,
    @SerializedName("admobBanner") val admobBanner: String? = null,
    @SerializedName("admobInterstitial") val admobInterstitial: String? = null,
    @SerializedName("admobNative") val admobNative: String? = null,
    @SerializedName("admobRewarded") val admobRewarded: String? = null,
    @SerializedName("interval") val interval: Int? = null,
    @SerializedName("keywords") val keywords: List<String>? = null
)
