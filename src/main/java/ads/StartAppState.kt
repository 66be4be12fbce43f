/*
 * Holds StartApp objects that the listeners share; every field starts null and stays null until
 * some code sets it.
 */
package ads

import android.content.Context
import app.ads.mediation.FullScreenAdCallback
import com.startapp.sdk.ads.nativead.NativeAdDetails
import com.startapp.sdk.adsbase.StartAppAd

class StartAppState(val context: Context) {
	var startAppAd: StartAppAd? = null
	var interstitialCallback: FullScreenAdCallback? = null
	var nativeAds: ArrayList<NativeAdDetails>? = null
	/**
	 * Filled only by StartAppNativeRetryListener, separately from nativeAds.
	 */
	var nativeAdsRetry: ArrayList<NativeAdDetails>? = null
}
