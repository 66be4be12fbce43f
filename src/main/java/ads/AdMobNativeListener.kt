package ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Keeps each loaded AdMob native ad in the state's list, where the grid and the exit dialog take it from.
 */
class AdMobNativeListener(val state: AdState) : NativeAd.OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        if (xe.a_2.e() > 0) {
            xe.a_2.a("native ad loaded")
        }
        state.pendingCallbacks.add(nativeAd)
    }
}
