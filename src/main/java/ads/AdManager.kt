/*
 * Bundles the ad, consent and page-counting helpers for one activity, building each from that
 * activity when the manager is constructed.
 */
package ads

import android.app.Activity
import consent.ConsentManager

class AdManager(activity: Activity) {
    @JvmField val adState = AdState(activity)
    @JvmField val startAppState = StartAppState(activity)
    @JvmField val unityManager = UnityInterstitialManager(activity)
    @JvmField val consentManager = ConsentManager(activity)
    @JvmField val pageCounter = PageCounter(activity)

}
