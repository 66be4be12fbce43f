/*
 * Handles Unity banner load events for a container layout. On a load, the layout's children are
 * centred horizontally and the layout is passed to NativeAdUtils.show. On a failure, the
 * BannerErrorListener receives the error message, or an empty string when the error or its message
 * is null.
 */
package ads

import android.view.Gravity
import androidx.appcompat.widget.LinearLayoutCompat
import app.ads.mediation.BannerErrorListener
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import timber.log.Timber
import util.NativeAdUtils

class UnityBannerListener(val layout: LinearLayoutCompat, val callback: BannerErrorListener) : BannerView.IListener {
	override fun onBannerClick(bannerView: BannerView?) {

	}

	override fun onBannerFailedToLoad(bannerView: BannerView?, error: BannerErrorInfo?) {
		if (Timber.treeCount() > 0) {
			Timber.d("unity banner failed to load ${error?.errorMessage}")
		}
		callback.onError(error?.errorMessage.orEmpty())
	}

	override fun onBannerLeftApplication(bannerView: BannerView?) {

	}

	override fun onBannerLoaded(bannerView: BannerView?) {
		if (Timber.treeCount() > 0) {
			Timber.d("unity banner loaded")
		}
		layout.setGravity(Gravity.CENTER_HORIZONTAL)
		NativeAdUtils.show(layout)
	}
}
