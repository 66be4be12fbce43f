package ads

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform

/**
 * Holds the AdMob objects for one activity; interstitial and rewarded stay null until a load
 * succeeds.
 */
class AdState(val activity: Activity) {

    @JvmField var consentForm: ConsentForm? = null
    @JvmField var interstitial: s4.a_2? = null
    @JvmField var rewarded: z4.a_2? = null
    @JvmField var rewardedLoadCallback: AdMobRewardedLoadCallback? = null
    @JvmField var onComplete: (() -> Unit)? = null
	@JvmField val pendingCallbacks = ArrayList<Any?>()

    // Builds the consent form; must be called on the main thread.
    fun loadConsentForm(activity: Activity) {
		// Both listeners are given this state.
		val cons = UserMessagingConsentForm(this, activity)
        val completionListener = ConsentFormFailureListener(this)
        UserMessagingPlatform.loadConsentForm(activity, cons, completionListener)
    }

    fun showInterstitial(callback: () -> Unit) {
        // Null means nothing is loaded, so callback runs at once instead of an ad.
        if (interstitial != null) {
            interstitial!!.d(activity)
        } else {
            callback()
        }
    }

}
