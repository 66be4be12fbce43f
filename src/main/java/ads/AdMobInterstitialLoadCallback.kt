/*
 * Receives the result of an AdMob interstitial load. A failure clears state.interstitial and
 * passes the message to onFailed. A success stores the ad for AdState.showInterstitial and wires
 * it to an AdMobInterstitialCallback that shares the same callback, state and request.
 */
package ads

import app.ads.mediation.FullScreenAdCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import timber.log.Timber

class AdMobInterstitialLoadCallback(val loadCallback: FullScreenAdCallback, val state: AdState, val request: AdRequest) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        if (Timber.treeCount() > 0) {
            Timber.e("interstitial ad failed to load : ${error.message}")
        }
        state.interstitial = null
        loadCallback.onFailed(error.message)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        if (Timber.treeCount() > 0) {
            Timber.d("interstitial ad loaded")
        }
        state.interstitial = interstitialAd
        // Without this callback, dismissing the ad would trigger neither onLoaded nor the next
        // load.
        interstitialAd.setFullScreenContentCallback(AdMobInterstitialCallback(loadCallback, state, request))
    }
}
