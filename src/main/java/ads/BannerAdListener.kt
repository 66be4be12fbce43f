/*
 * Listens to an AdMob banner's events; clicks, closes and opens are only logged. When an ad loads,
 * the container is passed to NativeAdUtils.show, emptied, and given the AdView. When a load fails,
 * the container is left untouched and the error goes to the BannerErrorListener.
 */
package ads

import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import app.ads.mediation.BannerErrorListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import timber.log.Timber
import util.NativeAdUtils

class BannerAdListener(val banner: LinearLayoutCompat, val bannerView: AdView, val callback: BannerErrorListener) : AdListener() {

    override fun onAdClicked() {
        if (Timber.treeCount() > 0) {
            Timber.d("banner ad clicked")
        }
    }

    override fun onAdClosed() {
        if (Timber.treeCount() > 0) {
            Timber.d("banner ad closed")
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        if (Timber.treeCount() > 0) {
            Timber.e("banner ad failed to load: ${error.message}")
        }
        // The error is reported as error.code and error.message joined by a space.
        callback.onError("${error.code} ${error.message}")
    }

    override fun onAdLoaded() {
        if (Timber.treeCount() > 0) {
            Timber.d("banner ad loaded")
        }
        NativeAdUtils.show(banner)
        // MATCH_PARENT in both directions makes the ad view fill the container.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // Removing the children first keeps a single ad view in the container across repeated
        // loads. It also detaches bannerView if it is already a child, because addView throws when
        // the view still has a parent.
        banner.removeAllViews()
        banner.addView(bannerView, params)
    }

    override fun onAdOpened() {
        if (Timber.treeCount() > 0) {
            Timber.d("banner ad opened")
        }
    }
}
