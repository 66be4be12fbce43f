/*
 * Bridges AdMob AdListener failures to a NativeAdCallback. Every other event is left to the
 * AdListener base class, so a success produces no callback here.
 */
package ads

import app.ads.mediation.NativeAdCallback
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import timber.log.Timber

/**
 * Handles only load failures; error.message is passed to callback.
 */
class NativeAdLoadListener(val callback: NativeAdCallback) : AdListener() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        if (Timber.treeCount() > 0) {
            Timber.d("native ad failed to load: ${error.message}")
        }
        callback.onError(error.message)
    }
}
