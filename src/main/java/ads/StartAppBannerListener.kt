package ads

import android.view.View
import app.ads.mediation.BannerErrorListener
import com.startapp.sdk.ads.banner.BannerListener

/**
 * Only a failed load reaches callback; clicks, impressions and received ads are ignored or only
 * logged.
 */
class StartAppBannerListener(val callback: BannerErrorListener) : BannerListener {
    override fun onClick(banner: View) {

    }

    override fun onFailedToReceiveAd(banner: View) {
        if (xe.a_2.e() > 0) {
            xe.a_2.a("startapp banner failed to received")
        }
        callback.onError("startapp banner failed")
    }

    override fun onImpression(banner: View) {

    }

    override fun onReceiveAd(banner: View) {
        if (xe.a_2.e() > 0) {
            xe.a_2.a("startapp banner received")
        }
    }
}
