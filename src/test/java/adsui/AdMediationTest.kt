/*
 * Robolectric tests of the mediated banner, interstitial and rewarded ad paths, driven by fill
 * settings on AdStandIn and checked through its event log, AdConfig, AdLoader state and the
 * visible result. Each test sets AdConfig.networkOrder and the unit ids first, builds the
 * activities, then idles the main looper so posted ad callbacks run before it asserts. The
 * interstitial tests count how often a ClickAction has run before and after idling. That count
 * tells an ad that holds the action until it closes apart from an action that runs at once.
 */
package adsui

import ads.AdManager
import adstandin.AdStandIn
import adstandin.AdStandIn.Format
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ads.mediation.AdConfig
import app.ads.mediation.AdLoader
import app.ads.mediation.ClickAction
import app.config.WallpaperConfig
import base.BaseAdActivity
import com.google.android.gms.ads.AdView
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.adsbase.StartAppSDK
import com.unity3d.ads.UnityAds
import id.velsalix.cutebt21hd.R
import id.velsalix.cutebt21hd.presentation.main.HomeActivity
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity
import id.velsalix.cutebt21hd.presentation.main.SplashActivity
import model.Photo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import preferences.AppPreferences
import testsupport.AdGlobals
import testsupport.AppRule

/** Ads (and the ad steps of the photo grid and the parallax wallpaper): banner, interstitial and rewarded ad, with fallback along AdConfig.networkOrder. */
@RunWith(RobolectricTestRunner::class)
class AdMediationTest {
    @get:Rule val app = AppRule()
    private val globals = AdGlobals()

    @After fun restore() = globals.restore()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    /**
     * Idles first so the banner load finishes, then takes the last child of adLayout, where the
     * loaded banner is expected.
     */
    private fun banner(home: HomeActivity) = home.findViewById<LinearLayoutCompat>(R.id.adLayout).let {
        idle(); it.getChildAt(it.childCount - 1)
    }
    private fun shows(what: String) = AdStandIn.events.count { it.startsWith(what) }

    @Test
    fun bannerComesFromFirstNetworkOrFromTheNextWhenItDoesNotFill() {
        AdConfig.networkOrder = listOf("ADMOB", "STARTAPP")
        AdConfig.admobBannerUnitId = "banner-unit"
        AdStandIn.setFill(AdStandIn.ADMOB, Format.BANNER, true)
        // With ADMOB filling, the first network serves the banner and StartApp is never asked.
        assertTrue(banner(home()) is AdView)
        assertEquals(0, shows("STARTAPP BANNER"))

        AdStandIn.setFill(AdStandIn.ADMOB, Format.BANNER, false)
        AdStandIn.setFill(AdStandIn.STARTAPP, Format.BANNER, true)
        AdConfig.startAppId = "startapp-app"
        // The StartApp SDK is initialised with the app id before the second HomeActivity requests
        // a banner.
        StartAppSDK.init(null, AdConfig.startAppId, false)
        assertTrue(banner(home()) is Banner)
        assertTrue(AdStandIn.events.contains("ADMOB BANNER load banner-unit -> NO_FILL"))
    }

    @Test
    fun interstitialOnEveryInterstitialIntervalThClickAndTheActionRunsAfterItCloses() {
        AdConfig.networkOrder = listOf("ADMOB")
        AdConfig.admobInterstitialUnitId = "inter-unit"
        AdConfig.interstitialInterval = 3
        AdStandIn.setFill(AdStandIn.ADMOB, Format.INTERSTITIAL, true)
        val home = home()
        AdLoader.mAdManager = AdManager(home)
        // Resetting the counter makes the first click an ad click.
        AdLoader.mAdManager.pageCounter.setPageCount(0)
        AdLoader.loadAdmobInterstitial()
        idle()
        val first = AdLoader.mAdManager.adState.interstitial!!
        var ran = 0
        val action = ClickAction { ran++ }
        // before idling: 0 = waiting for the ad to close; after: the action has run
        val expected = listOf(0 to 1, 2 to 2, 3 to 3, 3 to 4)
        for ((before, after) in expected) {
            BaseAdActivity.showAd(home, action)
            assertEquals(before, ran)
            idle()
            assertEquals(after, ran)
        }
        assertEquals(2, shows("ADMOB INTERSTITIAL show"))
        // An ad that fails to show (one already shown) is dropped and replaced, and the action still runs.
        AdLoader.mAdManager.adState.interstitial = first
        // The count is reset so this click reaches the ad again.
        AdLoader.mAdManager.pageCounter.setPageCount(0)
        BaseAdActivity.showAd(home, action)
        idle()
        assertEquals(5, ran)
        assertTrue(AdLoader.mAdManager.adState.interstitial.let { it != null && it !== first })
    }

    @Test
    fun interstitialFallsBackAlongNetworkOrderAndWithNoFillTheActionStillRuns() {
        AdConfig.networkOrder = listOf("ADMOB", "UNITY", "STARTAPP")
        AdConfig.interstitialInterval = 1
        val home = home()
        AdLoader.mAdManager = AdManager(home)
        var ran = 0
        val action = ClickAction { ran++ }
        // Nothing is loaded on any network, so the action runs at once without idling.
        BaseAdActivity.showAd(home, action)
        assertEquals(1, ran)

        UnityAds.initialize(home, AdConfig.testGameId, false, null)
        AdStandIn.setFill(AdStandIn.UNITY, Format.INTERSTITIAL, true)
        idle()
        AdLoader.loadUnityInterstitial()
        idle()
        // Fill is switched off only after the load, so the show below can only use the Unity ad
        // already held.
        AdStandIn.setFill(AdStandIn.UNITY, Format.INTERSTITIAL, false)
        // ADMOB has nothing loaded, so the show falls to UNITY, the second network, and the action
        // waits for that ad to close.
        BaseAdActivity.showAd(home, action)
        assertEquals(1, ran)
        idle()
        assertEquals(2, ran)
        assertEquals(1, shows("UNITY INTERSTITIAL show Interstitial_Android"))
    }

    @Test
    fun unityFirstRewardedAdAddsATrialOnlyWhenOneIsReady() {
        AdConfig.networkOrder = listOf("UNITY")
        AdConfig.interstitialUnitId = "rewarded-unit"
        AdStandIn.setFill(AdStandIn.UNITY, Format.REWARDED, true)
        // Only created, so this splash serves as a Context, and its initAdSdks is called by hand
        // further down.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        // Trials start at 0, so the label first reads Parallax (x0).
        AppPreferences(splash).putInt(0, "parallax_trial")
        val url = WallpaperConfig.baseUrl + "img/bt/photo01.png"
        val intent = Intent(splash, PhotoViewActivity::class.java)
            .putExtra("photo", Photo("bt-photo01", "bt", "", url, url)).putExtra("album", "bt")
        val photo = Robolectric.buildActivity(PhotoViewActivity::class.java, intent).setup().get()
        val label = photo.findViewById<AppCompatTextView>(R.id.lblParallax)
        // Opens the parallax dialog, presses its watch button and idles so the reward callback can
        // land.
        val watch = {
            photo.findViewById<View>(R.id.btnParallax).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnWatch).performClick()
            idle()
        }
        watch() // Unity not initialised yet: nothing to show, no trial
        assertEquals("Parallax (x0)", label.text.toString())

        splash.initAdSdks() // Unity init, then its rewarded preload
        idle()
        watch()
        assertEquals(1, shows("UNITY REWARDED show Rewarded_Android"))
        // One shown rewarded ad adds exactly one trial.
        assertEquals("Parallax (x1)", label.text.toString())
    }
}
