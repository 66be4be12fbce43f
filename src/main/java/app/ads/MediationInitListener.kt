package app.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Told when the Mobile Ads SDK has finished starting; logs its status.
 */
class MediationInitListener : OnInitializationCompleteListener {

    override fun a(status: InitializationStatus) {
        if (xe.a_2.e() > 0) {
            xe.a_2.a("mobile ads initialized: $status")
        }
    }
}
