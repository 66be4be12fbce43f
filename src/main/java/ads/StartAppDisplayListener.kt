/*
 * Routes the display events of a StartApp interstitial; clicks and displays are only logged. Each
 * ending event leads to one continuation: a shared callback read from StartAppState when the ad is
 * hidden, or the lambda given to this listener when the ad is not displayed.
 */
package ads

import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import timber.log.Timber

class StartAppDisplayListener(val state: StartAppState, val onNotDisplayed: () -> Unit) : AdDisplayListener {
	override fun adClicked(ad: Ad?) {
		if (Timber.treeCount() > 0) {
			Timber.d("startapp inter clicked")
		}
	}

	override fun adDisplayed(ad: Ad?) {
		if (Timber.treeCount() > 0) {
			Timber.d("startapp inter displayed")
		}
	}

	override fun adHidden(ad: Ad?) {
		if (Timber.treeCount() > 0) {
			Timber.d("startapp inter hidden")
		}
		// The callback is read when the ad is hidden; if it is null then, hiding the ad resumes
		// nothing.
		state.interstitialCallback?.onLoaded()
	}

	override fun adNotDisplayed(ad: Ad?) {
		if (Timber.treeCount() > 0) {
			Timber.d("startapp inter not displayed")
		}
		// onNotDisplayed runs only when the ad was not displayed; a shown ad reports through
		// interstitialCallback.
		onNotDisplayed()
	}
}
