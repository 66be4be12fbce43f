package ads

import android.app.Activity
import com.google.android.ump.ConsentInformation

/**
 * The consent information is up to date: the form is loaded when one is available, otherwise the
 * consent step is complete.
 */
class ConsentCallback(val state: AdState, val activity: Activity) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        if (state.consentManager?.isConsentFormAvailable == true) {
            state.loadConsentForm(activity)
        } else {
            state.onComplete?.invoke()
        }
    }
}
