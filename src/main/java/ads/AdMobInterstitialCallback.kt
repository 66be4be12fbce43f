package ads

import app.ads.mediation.AdConfig
import app.ads.mediation.FullScreenAdCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import timber.log.Timber

class AdMobInterstitialCallback(val interstitial: FullScreenAdCallback, val state: AdState, val request: AdRequest) : j4.h_2() {

    override fun b() {
        if (Timber.treeCount() > 0) {
            Timber.d("interstitial ad onAdDismissedFullScreenContent")
        }
        interstitial.onLoaded()
        // Starts loading a replacement with the same request, state and callback, so the next show
        // has an ad.
        s4.a_2.a(state.activity, AdConfig.admobInterstitialUnitId, request, AdMobInterstitialLoadCallback(interstitial, state, request))
    }

    override fun c(p0: AdError) {
        if (Timber.treeCount() > 0) {
            Timber.d("interstitial ad onAdFailedToShowFullScreenContent")
        }
        // The ad that failed is dropped, the user's action runs, and a replacement loads as after a dismissal.
        state.interstitial = null
        interstitial.onLoaded()
        s4.a_2.a(state.activity, AdConfig.admobInterstitialUnitId, request, AdMobInterstitialLoadCallback(interstitial, state, request))
    }

    override fun e() {
        if (Timber.treeCount() > 0) {
            Timber.d("interstitial ad onAdShowedFullScreenContent")
        }
        // Cleared once shown, so AdState.showInterstitial falls back to its callback until the
        // reload finishes.
        state.interstitial = null
    }
}
