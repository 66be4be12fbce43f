package ads

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * The consent form is loaded: it is shown while consent is required, and loaded again after it is
 * dismissed; otherwise the consent step is complete.
 */
class UserMessagingConsentForm(val state: AdState, val activity: Activity) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        if (state.consentManager?.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            consentForm.show(activity) { state.loadConsentForm(activity) }
        } else {
            state.onComplete?.invoke()
        }
    }
}
