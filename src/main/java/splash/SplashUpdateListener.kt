package splash

import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import id.velsalix.cutebt21hd.presentation.main.SplashActivity

/**
 * Starts an immediate update when the store offers one; otherwise the splash goes on to the ads config.
 */
class SplashUpdateListener(
    private val updateManager: AppUpdateManager,
    private val activity: SplashActivity
) : OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            // onActivityResult fetches the ads config once the update flow ends.
            updateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, activity.UPDATE_REQUEST_CODE)
        } else {
            activity.fetchAdsConfig()
        }
    }
}
