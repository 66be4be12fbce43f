/*
 * Handles one StartApp native ad request. On success, state.nativeAds is set to the given
 * StartAppNativeAd's nativeAds, replacing any earlier list. On failure, AdLoader.AdErrorCallback
 * receives a fixed message.
 */
package ads

import app.ads.mediation.AdLoader
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import timber.log.Timber

class StartAppNativeListener(val state: StartAppState, val nativeAd: StartAppNativeAd) : AdEventListener {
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
		state.nativeAds = nativeAd.nativeAds
	}
}
