package ads

import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener

class StartAppDisplayListener(val state: StartAppState, val onComplete: () -> Unit) : AdDisplayListener {
	override fun adClicked(ad: Ad?) {
		if (xe.a_2.e() > 0) {
			xe.a_2.a("startapp inter clicked")
		}
	}

	override fun adDisplayed(ad: Ad?) {
		if (xe.a_2.e() > 0) {
			xe.a_2.a("startapp inter displayed")
		}
	}

	override fun adHidden(ad: Ad?) {
		if (xe.a_2.e() > 0) {
			xe.a_2.a("startapp inter hidden")
		}
		// If no interstitialCallback is set, hiding the ad notifies nobody.
		state.interstitialCallback?.onLoaded()
	}

	override fun adNotDisplayed(ad: Ad?) {
		if (xe.a_2.e() > 0) {
			xe.a_2.a("startapp inter not displayed")
		}
		// onComplete runs only when the ad was not displayed; a shown ad reports through
		// interstitialCallback.
		onComplete()
	}
}
