package ads

import app.ads.mediation.NativeAdCallback
import j4.AdListener
import timber.log.Timber

/**
 * Handles only load failures; error.b is passed to callback.
 */
class NativeAdLoadListener(val callback: NativeAdCallback) : AdListener() {

    override fun c(error: j4.i) {
        if (Timber.treeCount() > 0) {
            Timber.d("native ad failed to load: ${error.b}")
        }
        callback.onError(error.b)
    }
}
