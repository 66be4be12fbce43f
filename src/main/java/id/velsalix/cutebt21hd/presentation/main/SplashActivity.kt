/*
 * Shows the splash screen, checks for an app update on every resume, and then loads the ad
 * configuration and starts the ad networks. onCreate must run first because it stores the
 * AdManager on AdLoader, which initAdSdks reads later. The result of the update flow comes back
 * through onActivityResult, which always calls fetchAdsConfig. That method either fetches the
 * config through the view model or, when no URL is set, starts the SDKs itself and posts
 * OpenHomeRunnable after 1500 ms.
 */
package id.velsalix.cutebt21hd.presentation.main

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import ads.AdManager
import ads.AdMobRewardedLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.startapp.sdk.adsbase.StartAppSDK
import com.unity3d.ads.UnityAds
import common.AdLoadListener
import common.RxUtils
import app.config.WallpaperConfig
import errorhandler.AdErrorHandler
import handler.AdsResultHandler
import app.photo.OpenHomeRunnable
import app.photo.SplashFailureListener
import id.velsalix.cutebt21hd.R
import app.ads.mediation.AdConfig
import app.ads.mediation.AdConstants
import app.ads.mediation.AdLoader
import org.koin.androidx.viewmodel.ext.android.viewModel
import splash.AdsObserver
import splash.SplashUpdateListener
import unity.UnityInitListener
import viewmodel.AdsViewModel
import z4.a_2

class SplashActivity : AppCompatActivity() {

    /**
     * Koin resolves this lazily, scoped to this activity, when adsViewModel is first read.
     */
    private val viewModelLazy: Lazy<AdsViewModel> = viewModel<AdsViewModel>()
    private val adsViewModel: AdsViewModel
        get() = viewModelLazy.value

    /**
     * onActivityResult reacts only to this request code and ignores any other.
     */
    val UPDATE_REQUEST_CODE = 123

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Stored on AdLoader so the preload calls in initAdSdks, and its read of mAdManager, find
        // a manager bound to this activity.
        AdLoader.mAdManager = AdManager(this)
        // Tied to this activity's lifecycle, so the observer gets updates only while the activity
        // is active.
        adsViewModel.adsData.observe(this@SplashActivity, AdsObserver(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the update screen queries the update info
        // again.
        val updateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = updateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(
            SplashUpdateListener(
                updateManager,
                this
            )
        )
        appUpdateInfoTask.addOnFailureListener(SplashFailureListener(this))
    }

    fun initAdSdks() {
        // A network is started only when its id is non-empty and its name appears in networkOrder.
        if (AdConfig.startAppId.length > 0 && AdConfig.networkOrder.contains("STARTAPP")) {
            StartAppSDK.init(this@SplashActivity, AdConfig.startAppId, false)
        }
        val unityGameId = AdConfig.testGameId
        if (unityGameId.length > 0 && AdConfig.networkOrder.contains("UNITY")) {
            UnityAds.initialize(this@SplashActivity, unityGameId, false, UnityInitListener())
        }
        // Preload native ads for the primary network
        when (AdConfig.networkOrder[0]) {
            "ADMOB" -> if (AdConfig.admobNativeUnitId.length > 0) {
                // Only networkOrder[0] drives preloading, so with order [UNITY, ADMOB] no AdMob
                // native ad is loaded here; an empty networkOrder makes this index read fail.
                AdLoader.loadAdmobNative()
            }

            "UNITY" -> AdLoader.requestAd(AdConstants.NATIVE_AD, "UNITY")

            "STARTAPP" -> if (AdConfig.startAppId.length > 0) {
                AdLoader.loadStartAppNative()
            }
        }
        // Preload interstitial ads for the primary network
        when (AdConfig.networkOrder[0]) {
            "ADMOB" -> if (AdConfig.admobInterstitialUnitId.length > 0) {
                // There is no UNITY branch here, so with Unity first only a native ad is
                // preloaded.
                AdLoader.loadAdmobInterstitial()
            }

            "STARTAPP" -> if (AdConfig.startAppId.length > 0) {
                AdLoader.loadStartAppInterstitial()
            }
        }
        // Runs whatever networkOrder holds, gated only on this unit id.
        if (AdConfig.interstitialUnitId.length > 0) {
            val adManager = AdLoader.mAdManager
            // Throws if the manager has no adState at this point.
            val adState = adManager.adState!!
            val listener = AdLoadListener()
            val adRequest = AdRequest.Builder()
                .addKeyword(AdConfig.keywordCar)
                .addKeyword(AdConfig.keywordFashion)
                .addKeyword(AdConfig.keywordInsurance)
                .addKeyword(AdConfig.keywordSport)
                .addKeyword(AdConfig.keywordBts)
                .build()
            // The same built request is passed to the callback and to the load call below.
            val loadCallback = AdMobRewardedLoadCallback(listener, adState, adRequest)
            // Stored on adState before the load starts, so the callback can be reached from the
            // shared state.
            adState.rewardedLoadCallback = loadCallback
            // Receives the activity held in adState, the unit id, the request and the callback.
            a_2.a(adState.activity, AdConfig.interstitialUnitId, adRequest, loadCallback)
        }
    }

    fun fetchAdsConfig() {
        val url = WallpaperConfig.adControlUrl
        // A blank URL (empty or whitespace only) skips the network fetch.
        if (!url.isBlank()) {
            val model = adsViewModel
            val adsSingle = RxUtils.applySchedulers(model.adsApi.getAdsJson(url), model.schedulerProvider)
            // The handlers get the view model; any follow-up after the fetch goes through them.
            val disposable = adsSingle.subscribe(AdsResultHandler(model), AdErrorHandler(model))
            // Kept in the view model's disposables so the subscription can be disposed with the
            // model.
            model.disposables.add(disposable)
        } else {
            // Without a remote config, the SDKs start right away from the current AdConfig values.
            initAdSdks()
            val looper = Looper.myLooper()
            // On a thread with no Looper, the runnable is never posted.
            if (looper != null) {
                val handler = Handler(looper)
                handler.postDelayed(OpenHomeRunnable(this), 1500)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == UPDATE_REQUEST_CODE) {
            // Any non-OK result, including a cancel, only shows a toast; fetchAdsConfig still
            // runs.
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "Failed to update application", Toast.LENGTH_SHORT).show()
            }
            fetchAdsConfig()
        }
    }
}
