package app.ads.mediation

import ads.AdMobRewardedLoadListener
import kotlin.jvm.internal.Ref

/**
 * AdMob rewarded show; when no ad is held, it falls back once to UnityShowCallback.
 */
class InterstitialCallback(val callback: (Boolean, Int) -> Unit, val isDownStream: Boolean) : ShowCallback {

    /**
     * Reports the result first, then notifies adCallback.
     */
    override fun onResult(result: Int) {
        callback.invoke(true, result)
        AdLoader.adCallback?.onClick()
    }

    /**
     * No ad to show: as at the end of a fallback, no result is reported: (false, 0); then adCallback is told.
     */
    fun fail() {
        callback.invoke(false, 0)
        AdLoader.adCallback?.onClick()
    }

    fun show() {
        // As a fallback, this reports no result: (false, 0), then notifies adCallback.
        if (isDownStream) {
            callback.invoke(false, 0)
            AdLoader.adCallback?.onClick()
            return
        }

        // An empty interstitialUnitId means nothing runs, with neither callback nor adCallback
        // invoked.
        if (AdConfig.interstitialUnitId.isNotEmpty()) {
            val ac = AdLoader.mAdManager.adState!!
            // Marked downstream, so the fallback reports (false, 0) instead of calling back here.
            val adCallback = UnityShowCallback(callback, true)
            val counter = Ref.IntRef()
            counter.element = 1
            val ad = ac.rewarded
            if (ad != null) {
                ad.c(
                    ac.activity,
                    AdMobRewardedLoadListener(
                        counter,
                        adCallback
                    )
                )
            } else {
                adCallback.show()
            }
        }
    }
}
