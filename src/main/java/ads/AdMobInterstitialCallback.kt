/*
 * Reacts to the full-screen events of a shown AdMob interstitial. A dismissal or a failed show
 * calls callback.onLoaded and starts a fresh load with the same request. That load's
 * AdMobInterstitialLoadCallback stores the next ad in state and attaches a new instance of this
 * class, so the show-and-reload cycle repeats for as long as loads succeed.
 */
package ads

import app.ads.mediation.AdConfig
import app.ads.mediation.FullScreenAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import timber.log.Timber

class AdMobInterstitialCallback(val callback: FullScreenAdCallback, val state: AdState, val request: AdRequest) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // Logging runs only when at least one Timber tree is planted; the same guard wraps every
        // log call in these listeners.
        if (Timber.treeCount() > 0) {
            Timber.d("interstitial ad onAdDismissedFullScreenContent")
        }
        callback.onLoaded()
        InterstitialAd.load(state.activity, AdConfig.admobInterstitialUnitId, request, AdMobInterstitialLoadCallback(callback, state, request))
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        if (Timber.treeCount() > 0) {
            Timber.d("interstitial ad onAdFailedToShowFullScreenContent")
        }
        // The ad that failed is dropped, the user's action runs, and a replacement loads as after a dismissal.
        state.interstitial = null
        callback.onLoaded()
        InterstitialAd.load(state.activity, AdConfig.admobInterstitialUnitId, request, AdMobInterstitialLoadCallback(callback, state, request))
    }

    override fun onAdShowedFullScreenContent() {
        if (Timber.treeCount() > 0) {
            Timber.d("interstitial ad onAdShowedFullScreenContent")
        }
        // Clearing the slot at show time makes AdState.showInterstitial run its fallback callback
        // until a later load stores a new ad.
        state.interstitial = null
    }
}
