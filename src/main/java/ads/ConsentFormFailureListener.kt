package ads

import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * The consent form could not be loaded: logged, and the consent step ends.
 */
class ConsentFormFailureListener(val state: AdState) : UserMessagingPlatform.OnConsentFormLoadFailureListener {

    override fun onConsentFormLoadFailure(formError: FormError) {
        if (xe.a_2.e() > 0) {
            xe.a_2.c("consent form failed to load: ${formError.message}")
        }
        state.onComplete?.invoke()
    }
}
