/*
 * Adapts StartApp banner events to a BannerErrorListener. Only a failed ad produces a call, and it
 * carries a fixed message because the event supplies just the view. Clicks and impressions are
 * ignored, and a received ad is only logged.
 */
package ads

import android.view.View
import app.ads.mediation.BannerErrorListener
import com.startapp.sdk.ads.banner.BannerListener
import timber.log.Timber

class StartAppBannerListener(val callback: BannerErrorListener) : BannerListener {
    override fun onClick(banner: View) {

    }

    override fun onFailedToReceiveAd(banner: View) {
        if (Timber.treeCount() > 0) {
            Timber.d("startapp banner failed to received")
        }
        callback.onError("startapp banner failed")
    }

    override fun onImpression(banner: View) {

    }

    override fun onReceiveAd(banner: View) {
        if (Timber.treeCount() > 0) {
            Timber.d("startapp banner received")
        }
    }
}
