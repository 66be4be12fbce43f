package ads

import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import timber.log.Timber

/**
 * The consent form could not be loaded: logged, and the consent step ends.
 */
class ConsentFormFailureListener(val state: AdState) : UserMessagingPlatform.OnConsentFormLoadFailureListener {

    override fun onConsentFormLoadFailure(formError: FormError) {
        if (Timber.treeCount() > 0) {
            Timber.e("consent form failed to load: ${formError.message}")
        }
        state.onComplete?.invoke()
    }
}
