package ads

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/**
 * The consent update failed: logged, and the consent step ends.
 */
class ConsentFailure(val state: AdState) : ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        if (xe.a_2.e() > 0) {
            xe.a_2.c("consent info update failed: ${formError.message}")
        }
        state.onComplete?.invoke()
    }
}
