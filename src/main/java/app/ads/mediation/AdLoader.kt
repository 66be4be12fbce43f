/*
 * Loads and shows ads from AdMob, StartApp and Unity, using AdConfig.networkOrder as a fallback
 * chain. Most loaders build an error handler that calls requestAd with the loader's own network
 * name, so a failure moves on to the next entry in the list. showAd walks the same list for
 * interstitials. The show actions re-enter showAd until the list runs out, and then the caller's
 * listener fires. Per-network state comes from mAdManager, which must be assigned before any call.
 * Loaded AdMob and StartApp interstitials notify the shared adCallback.
 */
package app.ads.mediation

import android.os.RemoteException
import android.util.DisplayMetrics
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import a1.LoadErrorHolder
import ads.AdMobInterstitialLoadCallback
import ads.AdManager
import ads.AdMobNativeListener
import ads.BannerAdListener
import ads.NativeAdLoadListener
import ads.StartAppBannerListener
import ads.StartAppDisplayListener
import ads.StartAppInterstitialListener
import ads.StartAppNativeListener
import ads.StartAppNativeRetryListener
import ads.UnityBannerListener
import ads.UnityInterstitialLoadListener
import ads.UnityInterstitialShowListener
import ads.UnityRewardedLoadListener
import b6.LoadErrorCallback
import util.NativeAdUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.internal.ads.g10
import com.google.android.gms.internal.ads.i70
import com.google.android.gms.internal.ads.or
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.nativead.NativeAdPreferences
import com.startapp.sdk.ads.nativead.StartAppNativeAd
import com.startapp.sdk.adsbase.StartAppAd
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import com.unity3d.services.core.properties.SdkProperties
import p4.p3_2
import p4.x3_2
import timber.log.Timber

object AdLoader {

    @JvmField
    var adCallback: ClickAction? = null
    /**
     * Must be assigned before any load or show, because reading a lateinit field early throws
     * UninitializedPropertyAccessException. The loaders assert its adState, startAppState and
     * unityManager with !!, so each one must be non-null for the network being used.
     */
    lateinit var mAdManager: AdManager

    /**
     * Checks the lateinit field without reading it, so callers can avoid that exception.
     */
    fun isAdManagerInitialized(): Boolean = ::mAdManager.isInitialized

    // Loads the given ad type from the network that follows networkName in the configured order.
    fun requestAd(
        type: AdConstants,
        networkName: String,
        adContainer: LinearLayoutCompat? = null
    ) {
        // order ends up as the index of the entry after the match. With [ADMOB, STARTAPP, UNITY]
        // and networkName ADMOB, order is 1 and STARTAPP loads. With UNITY, order is 3, which
        // equals the size, so nothing loads. Nothing loads either when networkName is absent or
        // the next entry is empty.
        var order = 0
        for (network in AdConfig.networkOrder) {
            order++
            if (network == networkName && order < AdConfig.networkOrder.size && AdConfig.networkOrder[order].isNotEmpty()) {
                when (AdConfig.networkOrder[order]) {
                    "ADMOB" -> {
                        when (type) {
                            AdConstants.BANNER_AD -> {
                                // Banner requests need adContainer, so a null container throws
                                // here.
                                loadAdmobBanner(adContainer!!)
                            }
                            AdConstants.NATIVE_AD -> {
                                loadAdmobNative()
                            }
                            AdConstants.INTERSTITIAL_AD -> {
                                loadAdmobInterstitial()
                            }
                            else -> {
                            }
                        }
                    }
                    "STARTAPP" -> {
                        when (type) {
                            AdConstants.BANNER_AD -> {
                                loadStartAppBanner(adContainer!!)
                            }
                            AdConstants.NATIVE_AD -> {
                                loadStartAppNative()
                            }
                            AdConstants.INTERSTITIAL_AD -> {
                                loadStartAppInterstitial()
                            }
                            AdConstants.GIFT_AD -> {
                                // StartApp has no gift loader here, so the request passes on to
                                // the network after STARTAPP.
                                requestAd(AdConstants.GIFT_AD, "STARTAPP")
                            }
                        }
                    }
                    "UNITY" -> {
                        when (type) {
                            AdConstants.BANNER_AD -> {
                                loadUnityBanner(adContainer!!)
                            }
                            AdConstants.NATIVE_AD -> {
                                // Unity has no native loader here, so the request passes on to the
                                // network after UNITY.
                                requestAd(AdConstants.NATIVE_AD, "UNITY")
                            }
                            AdConstants.INTERSTITIAL_AD -> {
                                loadUnityInterstitial()
                            }
                            AdConstants.GIFT_AD -> {
                                loadUnityReward()
                            }
                        }
                    }
                }
                // Only the first matching entry is used, even if networkName appears twice.
                break
            }
        }
    }

    fun loadAdmobBanner(adContainer: LinearLayoutCompat) {

        // With an empty banner unit ID nothing is requested and no fallback runs.
        if (AdConfig.admobBannerUnitId.isNotEmpty()) {
            val adState = mAdManager.adState!!
            // On failure this falls back to the network after ADMOB, putting the next banner into
            // the same container.
            val adHandler = object : BannerErrorListener {

                override fun onError(msg: String) {
                    // Logs only when at least one Timber tree is planted; the other handlers
                    // follow the same rule.
                    if (Timber.treeCount() > 0) Timber.d(msg)
                    requestAd(AdConstants.BANNER_AD, "ADMOB", adContainer)
                }
            }

            val adView = AdView(adContainer.context)
            adState.activity.run {
                val outMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(outMetrics)
                val density = outMetrics.density
                // Width comes from the container, or from the full screen width while the
                // container is not yet laid out (width 0). It is converted to dp and truncated:
                // 1080 px at density 2.75 gives 392 dp.
                var adWidthPixels = adContainer.width.toFloat()
                if (adWidthPixels == 0f) {
                    adWidthPixels = outMetrics.widthPixels.toFloat()
                }
                val adWidth = (adWidthPixels / density).toInt()

                // device height in dp, -1 when the display metrics are unavailable
                val resources = (applicationContext ?: this).resources
                val dm = resources?.displayMetrics
                val maxHeight = if (resources != null && dm != null && resources.configuration != null) {
                    Math.round(dm.heightPixels / dm.density)
                } else -1

                val adSize = if (maxHeight == -1) {
                    AdSize.INVALID
                } else {
                    // Height follows the width band. For example, 392 dp gives round(392 / 320 *
                    // 50) = 61, and 700 dp gives round(700 / 728 * 90) = 87.
                    var adHeight = if (adWidth <= 320) {
                        50
                    } else if (adWidth <= 432) {
                        Math.round(adWidth / 320.0.toFloat() * 50.0.toFloat())
                    } else if (adWidth <= 526) {
                        68
                    } else if (adWidth <= 632) {
                        Math.round(adWidth / 468.0.toFloat() * 60.0.toFloat())
                    } else {
                        if (adWidth <= 655) 81 else Math.round(
                            adWidth / 728.0.toFloat() * 90.0.toFloat()
                        )
                    }
                    // Height is capped at 90 and at 15% of the screen height, then raised to at
                    // least 50. On an 851 dp screen the cap is min(90, 128) = 90, so 61 stays 61.
                    // On a 300 dp screen the cap is 45, and the floor lifts the height back to 50.
                    adHeight = Math.min(adHeight, Math.min(90, Math.round(maxHeight * 0.15f)))
                    adHeight = Math.max(adHeight, 50)
                    AdSize(adWidth, adHeight)
                }

                adSize.d = true
                adView.setAdSize(adSize)
                adView.setAdUnitId(AdConfig.admobBannerUnitId)
                // Uses the same five keywords as the interstitial request, so editing AdConfig
                // keywords changes both.
                val request = AdRequest.Builder().run {
                    addKeyword(AdConfig.keywordCar)
                    addKeyword(AdConfig.keywordFashion)
                    addKeyword(AdConfig.keywordInsurance)
                    addKeyword(AdConfig.keywordSport)
                    addKeyword(AdConfig.keywordBts)
                    AdRequest(this)
                }

                adView.setAdListener(BannerAdListener(adContainer, adView, adHandler))
                adView.loadAd(request)
            }
        }
    }

    fun loadAdmobNative() {
        mAdManager.adState!!.run {
            // Native failure falls back to the network after ADMOB. No container is passed, since
            // native requests never use one.
            val adHandler = object : NativeAdCallback {

                override fun onError(message: String) {
                    AdLoader.requestAd(AdConstants.NATIVE_AD, "ADMOB")
                }
            }
            val unitId = AdConfig.admobNativeUnitId
            val builder = com.google.android.gms.ads.AdLoader.Builder(activity, unitId)
            val builderDelegate = builder.b
            // Each setup step has its own try, so a RemoteException in one step is caught and the
            // remaining steps and the load still run.
            try {
                builderDelegate.B1(g10(AdMobNativeListener(this)))
            } catch (e: RemoteException) {
                i70.h("Failed to add google native ad listener", e)
            }
            try {
                builderDelegate.x3(p3_2(NativeAdLoadListener(adHandler)))
            } catch (e: RemoteException) {
                i70.h("Failed to set AdListener.", e)
            }
            try {
                builderDelegate.z0(or(4, false, -1, false, 1, null, false, 0))
            } catch (e: RemoteException) {
                i70.h("Failed to specify native ad options", e)
            }

            val adLoader = builder.build()
            // A plain request, without the AdConfig keywords that banners and interstitials add.
            val request = AdRequest(AdRequest.Builder()).a
            try {
                adLoader.c.O2(x3_2.a(adLoader.b, request), 3)
            } catch (e: RemoteException) {
                i70.e("Failed to load ads.", e)
            }
        }
    }

    fun loadAdmobInterstitial() {
        mAdManager.adState!!.run {
            // onLoaded notifies adCallback; onFailed moves on to the network after ADMOB.
            val adHandler = object : FullScreenAdCallback {
                override fun onFailed(message: String) {
                    if (Timber.treeCount() > 0) Timber.d(message)
                    requestAd(AdConstants.INTERSTITIAL_AD, "ADMOB")
                }

                override fun onLoaded() {
                    adCallback?.onClick()
                }
            }
            val request = AdRequest.Builder().run {
                addKeyword(AdConfig.keywordCar)
                addKeyword(AdConfig.keywordFashion)
                addKeyword(AdConfig.keywordInsurance)
                addKeyword(AdConfig.keywordSport)
                addKeyword(AdConfig.keywordBts)
                AdRequest(this)
            }
            val adUnitId = AdConfig.admobInterstitialUnitId
            val loadCallback = AdMobInterstitialLoadCallback(adHandler, this, request)
            InterstitialAd.load(activity, adUnitId, request, loadCallback)
        }
    }

    fun loadStartAppInterstitial() {
        mAdManager.startAppState!!.run {
            val adHandler = object : FullScreenAdCallback {
                override fun onFailed(message: String) {
                    if (Timber.treeCount() > 0) Timber.d(message)
                    requestAd(AdConstants.INTERSTITIAL_AD, "STARTAPP")
                }

                override fun onLoaded() {
                    adCallback?.onClick()
                }
            }
            // Each call replaces startAppAd on the shared state with a new instance. showAd reads
            // that same field, so this load must run before a StartApp show can display anything.
            startAppAd = StartAppAd(context)
            startAppAd!!.loadAd(StartAppInterstitialListener(adHandler))
            interstitialCallback = adHandler
        }
    }

    fun loadStartAppBanner(adContainer: LinearLayoutCompat) {

        // Only startAppId is checked. The !! then throws if the StartApp state is missing, even
        // though the state is not otherwise used here.
        if (AdConfig.startAppId.isNotEmpty()) {
            mAdManager.startAppState!!
            val adHandler = object : BannerErrorListener {

                // On failure this falls back to the network after STARTAPP in the same container.
                override fun onError(msg: String) {
                    if (Timber.treeCount() > 0) Timber.d(msg)
                    requestAd(AdConstants.BANNER_AD, "STARTAPP", adContainer)
                }
            }
            val ad = Banner(adContainer.context, StartAppBannerListener(adHandler))
            NativeAdUtils.show(adContainer)
            val adParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Clearing first leaves this banner as the container's only child, replacing any
            // banner from an earlier attempt.
            adContainer.removeAllViews()
            adContainer.addView(ad, adParams)
        }

    }

    fun loadStartAppNative() {
        mAdManager.startAppState!!.run {
            // Two native requests start back to back, each with its own preferences, ad object and
            // listener. The second does not wait for the first to finish. Neither request falls
            // back through requestAd from here.
            val options = NativeAdPreferences()
                .setAdsNumber(1)
                .setAutoBitmapDownload(false)
                .setPrimaryImageSize(3)
            val adNative = StartAppNativeAd(context)
            adNative.loadAd(options, StartAppNativeListener(this, adNative))

            val retryOptions = NativeAdPreferences()
                .setAdsNumber(1)
                .setAutoBitmapDownload(false)
                .setPrimaryImageSize(4)
                .setSecondaryImageSize(1)
            val retryNative = StartAppNativeAd(context)
            retryNative.loadAd(retryOptions, StartAppNativeRetryListener(this, retryNative))
        }
    }

    fun loadUnityBanner(adContainer: LinearLayoutCompat) {

        val placementId = AdConfig.unityBannerPlacement
        if (placementId.isNotEmpty()) {
            mAdManager.unityManager!!.run {
                val adHandler = object : BannerErrorListener {

                    // On failure this falls back to the network after UNITY in the same container.
                    override fun onError(msg: String) {
                        if (Timber.treeCount() > 0) Timber.d(msg)
                        requestAd(AdConstants.BANNER_AD, "UNITY", adContainer)
                    }
                }

                val size = UnityBannerSize.getDynamicSize(
                    activity
                )
                val ad = BannerView(activity, placementId, size)
                ad.listener = UnityBannerListener(
                    adContainer,
                    adHandler
                )
                // If the Unity SDK is not initialized, the handler runs at once, so the fallback
                // to the next network happens synchronously inside this call. Otherwise the view
                // is added right after load() starts, before any result arrives.
                if (SdkProperties.isInitialized()) {
                    ad.load()
                    adContainer.addView(ad)
                } else {
                    adHandler.onError("unity sdk not initialized")
                }
            }
        }
    }

    fun loadUnityInterstitial() {
        // Failures here go to a LoadErrorHolder rather than through requestAd, so this loader does
        // not advance networkOrder itself.
        mAdManager.unityManager!!.run {
            val adHandler = LoadErrorHolder()
            when {
                SdkProperties.isInitialized().not() -> adHandler.onFailed("unity sdk not initialized")
                else -> {
                    UnityAds.load(
                        AdConfig.unityInterstitialPlacement,
                        UnityInterstitialLoadListener(adHandler, this)
                    )
                    // showListener is stored on unityManager as soon as load is called, not after
                    // the load completes.
                    showListener = UnityInterstitialShowListener(adHandler, this)
                }
            }
        }
    }

    fun loadUnityReward() {
        val unityManager = mAdManager.unityManager!!
        // unityManager is used only to build the listener. If the SDK is not initialized,
        // LoadErrorCallback.onFailed is called and UnityAds.load never runs.
        val adHandler = LoadErrorCallback()
        when {
            SdkProperties.isInitialized().not() -> adHandler.onFailed("unity sdk not initialized")
            else -> UnityAds.load(
                AdConfig.unityRewardedPlacement,
                UnityRewardedLoadListener(unityManager, adHandler)
            )
        }
    }

    // Shows an interstitial from the network that follows networkName in the configured order.
    fun showAd(listener: ClickAction, networkName: String) {
        // Example: with [ADMOB, UNITY] and networkName ADMOB, Unity shows with
        // UnityShowAction(listener). Invoking that action calls showAd(listener, UNITY), which
        // finds UNITY last and calls listener.onClick. If networkName is not in the list, nothing
        // is called at all.
        var order = 0
        for (network in AdConfig.networkOrder) {
            order++
            if (network == networkName) {
                if (order < AdConfig.networkOrder.size && AdConfig.networkOrder[order].isNotEmpty()) {
                    when (AdConfig.networkOrder[order]) {
                        "ADMOB" -> {
                            // Invoking the action passed here re-enters showAd with this network's
                            // name, which advances the chain past it.
                            mAdManager.adState!!.showInterstitial(
                                AdmobShowAction(listener)
                            )
                        }
                        "UNITY" -> {
                            mAdManager.unityManager!!.showInterstitial(
                                UnityShowAction(listener)
                            )
                        }
                        "STARTAPP" -> {
                            // The same retryAction goes to the display listener and is also called
                            // directly below when startAppAd is null.
                            val startAppState = mAdManager.startAppState!!
                            val retryAction = StartAppShowAction(listener)
                            startAppState.startAppAd?.showAd(
                                StartAppDisplayListener(startAppState, retryAction)
                            )
                            // nothing loaded yet: move on to the next network
                            if (startAppState.startAppAd == null) {
                                retryAction.invoke()
                            }
                        }
                    }
                    break
                } else {
                    // At the end of the list, or when the next entry is empty, the caller's
                    // listener runs directly and the chain stops.
                    listener.onClick()
                }
            }
        }
    }

    /**
     * Ignores the message and requests a native ad from the network after STARTAPP. It can be
     * passed wherever a (String) -> Unit error callback is taken.
     */
    object AdErrorCallback : (String) -> Unit {
        override fun invoke(errorMsg: String) {
            requestAd(AdConstants.NATIVE_AD, "STARTAPP")
        }
    }
}
