/*
 * Handles a second StartApp native request in the same way as StartAppNativeListener. On success,
 * the result goes to state.nativeAdsRetry, which leaves nativeAds untouched. On failure,
 * AdLoader.AdErrorCallback receives the same fixed message.
 */
package ads

import app.ads.mediation.AdLoader
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import timber.log.Timber

class StartAppNativeRetryListener(val state: StartAppState, val nativeAd: StartAppNativeAd) : AdEventListener {
	/**
	 * The property is read once, at construction, so a later change to AdLoader.AdErrorCallback
	 * does not reach this listener.
	 */
	val onError: (String) -> Unit = AdLoader.AdErrorCallback

	override fun onFailedToReceiveAd(ad: Ad?) {
		if (Timber.treeCount() > 0) {
			Timber.d("startapp native failed to received")
		}
		onError("startapp native failed to received")
	}

	override fun onReceiveAd(ad: Ad) {
		if (Timber.treeCount() > 0) {
			Timber.d("startapp native received")
		}
		state.nativeAdsRetry = nativeAd.nativeAds
	}
}
