package app.ads.mediation

import timber.log.Timber

/**
 * Load and show events of one network's full-screen ad: a failure loads the same format from the next
 * network in AdConfig.networkOrder; a finished ad runs the user's action (AdLoader.adCallback).
 */
open class FallbackCallback(val type: AdConstants, val network: String) : FullScreenAdCallback, AdEventCallback {

    override fun onFailed(message: String) {
        if (Timber.treeCount() > 0) Timber.d(message)
        AdLoader.requestAd(type, network)
    }

    override fun onLoaded() {
        AdLoader.adCallback?.onClick()
    }
}
