package ads

import app.ads.mediation.NativeAdCallback
import j4.AdListener

/**
 * Handles only load failures; error.b is passed to callback.
 */
class NativeAdLoadListener(val callback: NativeAdCallback) : AdListener() {

    override fun c(error: j4.i) {
        if (xe.a_2.e() > 0) {
            xe.a_2.a("native ad failed to load: ${error.b}")
        }
        callback.onError(error.b)
    }
}
