/*
 * Holds the AdMob objects shared by the listeners of one activity, with one slot per ad type. Load
 * callbacks fill the slots, and the show paths read and clear them. A null slot means that no ad
 * of that type is ready.
 */
package ads

import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class AdState(@JvmField val activity: Activity) {

    // The loaded AdMob native ads (AdMobNativeListener).
    @JvmField val nativeAds = ArrayList<NativeAd>()
    @JvmField var interstitial: InterstitialAd? = null
    @JvmField var rewarded: z4.a_2? = null
    @JvmField var rewardedLoadCallback: AdMobRewardedLoadCallback? = null
    @JvmField var onComplete: (() -> Unit)? = null
    @JvmField var consentManager: ConsentInformation? = null

    // Builds the consent form; must be called on the main thread.
    fun loadConsentForm(activity: Activity) {
		val successListener = UserMessagingConsentForm(this, activity)
        val failureListener = ConsentFormFailureListener(this)
        UserMessagingPlatform.loadConsentForm(activity, successListener, failureListener)
    }

    /**
     * If an interstitial is stored, it is shown and callback is not run here. What runs next then
     * depends on the FullScreenAdCallback given to the load. With no ad stored, callback runs at
     * once.
     */
    fun showInterstitial(callback: () -> Unit) {
        if (interstitial != null) {
            interstitial!!.show(activity)
        } else {
            callback()
        }
    }

}
