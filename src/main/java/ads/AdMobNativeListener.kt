package ads

import com.google.android.gms.ads.nativead.NativeAd
import timber.log.Timber

/**
 * Keeps each loaded AdMob native ad in the state's list, where the grid and the exit dialog take it from.
 */
class AdMobNativeListener(val state: AdState) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        if (Timber.treeCount() > 0) {
            Timber.d("native ad loaded")
        }
        state.nativeAds.add(nativeAd)
    }
}
