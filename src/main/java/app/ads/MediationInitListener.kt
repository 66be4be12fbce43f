package app.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import timber.log.Timber

/**
 * Told when the Mobile Ads SDK has finished starting; logs its status.
 */
class MediationInitListener : OnInitializationCompleteListener {

    override fun onInitializationComplete(status: InitializationStatus) {
        if (Timber.treeCount() > 0) {
            Timber.d("mobile ads initialized: $status")
        }
    }
}
