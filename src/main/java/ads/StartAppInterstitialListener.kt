/*
 * Reports StartApp interstitial load results to a FullScreenAdCallback. A failure calls onFailed
 * with a fixed message, while a received ad is only logged, so a success produces no callback.
 */
package ads

import app.ads.mediation.FullScreenAdCallback
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import timber.log.Timber

class StartAppInterstitialListener(val callback: FullScreenAdCallback) : AdEventListener {

    override fun onFailedToReceiveAd(ad: Ad?) {
        if (Timber.treeCount() > 0) {
            Timber.d("startapp inter not received")
        }
        callback.onFailed("startapp inter not received")
    }

    override fun onReceiveAd(ad: Ad) {
        if (Timber.treeCount() > 0) {
            Timber.d("startapp inter received")
        }
    }
}
