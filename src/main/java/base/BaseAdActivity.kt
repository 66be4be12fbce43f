/*
 * Base activity for screens with ads. onCreate sets the subclass layout, creates the progress
 * dialog and loads a banner into adLayout from the first network in AdConfig.networkOrder. The
 * static showAd runs a ClickAction either directly or behind an interstitial, based on a
 * page-click counter kept in preferences. The AdManager and the pending callback live in AdLoader,
 * so onCreate and showAd share that global state.
 */
package base

import android.app.ProgressDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import com.startapp.sdk.adsbase.StartAppAd
import app.ads.mediation.AdLoader
import app.ads.mediation.AdConfig
import app.ads.mediation.AdmobRetryAction
import app.ads.mediation.ClickAction
import app.ads.mediation.StartAppRetryAction
import app.ads.mediation.UnityRetryAction
import ads.AdManager
import ads.StartAppDisplayListener
import ads.StartAppState
import id.velsalix.cutebt21hd.R

abstract class BaseAdActivity : AppCompatActivity() {

    /**
     * The resource id passed to setContentView at the start of onCreate.
     */
    abstract fun getLayoutId(): Int

    /**
     * Assigned in onCreate. Calling showProgress or dismissProgress before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var progressLoadingDialog: ProgressDialog

    fun dismissProgress() {
        if (progressLoadingDialog.isShowing) {
            progressLoadingDialog.dismiss()
        }
    }

    fun showProgress(msg: String) {
        // While the dialog is already showing, a new message is ignored.
        if (!progressLoadingDialog.isShowing) {
            progressLoadingDialog.setMessage(msg)
            progressLoadingDialog.show()
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(getLayoutId())
        progressLoadingDialog = ProgressDialog(this)
        // Layouts without adLayout skip all banner and manager setup.
        val adContainer: LinearLayoutCompat? = findViewById(R.id.adLayout)
        if (adContainer != null) {
            if (!AdLoader.isAdManagerInitialized()) {
                AdLoader.mAdManager = AdManager(this)
            }
            // If creating the manager above still leaves it uninitialized, the else branch creates
            // another one and no banner loads.
            if (AdLoader.isAdManagerInitialized()) {
                // Only the first entry picks the banner network. A name other than the three
                // listed loads nothing.
                when (AdConfig.networkOrder[0]) {
                    "ADMOB" -> AdLoader.loadAdmobBanner(adContainer)
                    "STARTAPP" -> AdLoader.loadStartAppBanner(adContainer)
                    "UNITY" -> AdLoader.loadUnityBanner(adContainer)
                }
            } else {
                AdLoader.mAdManager = AdManager(this)
            }
        }
    }

    companion object {
        @JvmStatic
        fun showAd(activity: BaseAdActivity, action: ClickAction) {
            // The action is stored in AdLoader before any ad is shown.
            AdLoader.adCallback = action
            if (AdLoader.isAdManagerInitialized()) {
                val manager: AdManager = AdLoader.mAdManager
                // An interstitial is shown on every interstitialInterval-th counted page click
                if (manager.pageCounter!!.prefs.getInt("page_clicked_counted", 0) % AdConfig.interstitialInterval == 0) {
                    // The count is raised before the ad is shown, so a click still counts if the
                    // ad fails.
                    manager.pageCounter!!
                        .setPageCount(manager.pageCounter!!.prefs.getInt("page_clicked_counted", 0) + 1)
                    // Each network gets a retry wrapper around the action rather than the action
                    // itself.
                    when (AdConfig.networkOrder[0]) {
                        "UNITY" -> manager.unityManager!!.showInterstitial(
                            UnityRetryAction(action)
                        )
                        "STARTAPP" -> {
                            val startAppState: StartAppState = manager.startAppState!!
                            val startAppRetryAction = StartAppRetryAction(action)
                            val startAppAd: StartAppAd? = startAppState.startAppAd
                            if (startAppAd != null) {
                                startAppAd.showAd(
                                    StartAppDisplayListener(
                                        startAppState,
                                        startAppRetryAction
                                    )
                                )
                            }
                            // This reads the field again, not the local copy. When no StartApp ad
                            // is loaded, the retry action is invoked directly.
                            if (startAppState.startAppAd == null) {
                                startAppRetryAction.invoke()
                            }
                        }
                        "ADMOB" -> manager.adState!!.showInterstitial(
                            AdmobRetryAction(action)
                        )
                    }
                } else {
                    // In this branch the action runs first, and only then is the counter raised.
                    action.run()
                    manager.pageCounter!!
                        .setPageCount(manager.pageCounter!!.prefs.getInt("page_clicked_counted", 0) + 1)
                }
            } else {
                // With no manager, one is created, and the action runs with no ad on this click.
                AdLoader.mAdManager = AdManager(activity)
                action.run()
            }
        }
    }
}
