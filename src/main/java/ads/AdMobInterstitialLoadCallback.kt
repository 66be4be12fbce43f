package ads

import app.ads.mediation.FullScreenAdCallback
import j4.AdRequest

class AdMobInterstitialLoadCallback(val loadCallback: FullScreenAdCallback, val state: AdState, val request: AdRequest) : s4.b_2() {

    override fun g(error: j4.i) {
        if (xe.a_2.e() > 0) {
            xe.a_2.c("interstitial ad failed to load : ${error.b}")
        }
        // A null interstitial makes AdState.showInterstitial run its fallback callback.
        state.interstitial = null
        loadCallback.onFailed(error.b)
    }

    override fun h(interstitialAd: s4.a_2) {
        if (xe.a_2.e() > 0) {
            xe.a_2.a("interstitial ad loaded")
        }
        state.interstitial = interstitialAd
        // Attaches the callback that reloads after each show, which keeps the load and show cycle
        // going.
        interstitialAd.b(AdMobInterstitialCallback(loadCallback, state, request))
    }
}
