package ads

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import timber.log.Timber

/**
 * The consent update failed: logged, and the consent step ends.
 */
class ConsentFailure(val state: AdState) : ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        if (Timber.treeCount() > 0) {
            Timber.e("consent info update failed: ${formError.message}")
        }
        state.onComplete?.invoke()
    }
}
