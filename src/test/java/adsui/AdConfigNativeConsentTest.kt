/*
 * Robolectric tests of three ad steps, each checked through the AdStandIn event log and the
 * AdConfig and AdLoader globals. The splash test reads a remote ads config from the rule's server
 * and expects its values and preloads. The grid test expects a native ad row after a non-empty
 * page of photos. The consent test runs HomeActivity twice and expects the form only once its fill
 * is switched on.
 */
package adsui

import aditems.NativeAdItem
import adstandin.AdStandIn
import adstandin.AdStandIn.Format
import ads.AdManager
import android.app.Activity
import android.os.Looper
import app.ads.mediation.AdConfig
import app.ads.mediation.AdLoader
import app.config.WallpaperConfig
import app.gallery.PhotoListFragment
import com.google.android.ump.ConsentInformation.ConsentStatus
import consentcore.ConsentComponent
import id.velsalix.cutebt21hd.presentation.main.HomeActivity
import id.velsalix.cutebt21hd.presentation.main.SplashActivity
import items.PhotoGroupItem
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
import testsupport.AdGlobals
import testsupport.AppRule

/** Ad steps of the splash, the photo grid and the ads: remote ads config and preloads, the grid's native row, consent. */
@RunWith(RobolectricTestRunner::class)
class AdConfigNativeConsentTest {
    @get:Rule val app = AppRule()
    private val globals = AdGlobals()

    /**
     * Runs after each test, since the tests assign to the process-wide AdConfig and AdLoader
     * fields.
     */
    @After fun restore() = globals.restore()

    /**
     * Runs the tasks queued on the main looper so far, so posted ad callbacks finish before an
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Counts logged events by prefix, so any text after it, such as a unit id or a result, does
     * not matter.
     */
    private fun events(prefix: String) = AdStandIn.events.count { it.startsWith(prefix) }

    @Test
    fun remoteConfigSetsOrderAndUnitsThenPreloadsAds() {
        WallpaperConfig.adControlUrl = app.server.url() + "ads.json"
        AdStandIn.setFill(AdStandIn.ADMOB, Format.NATIVE, true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Home starting marks the end of the splash flow, which comes after AdsObserver has
        // applied the config and started the ad SDKs.
        app.waitFor("Home opened") { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(listOf("ADMOB", "STARTAPP", "UNITY"), AdConfig.networkOrder)
        assertEquals("sample-admob-banner", AdConfig.admobBannerUnitId)
        assertEquals("sample-admob-native", AdConfig.admobNativeUnitId)
        // AdsObserver stores the config's rewarded unit in interstitialUnitId.
        assertEquals("sample-admob-rewarded", AdConfig.interstitialUnitId)
        assertEquals(3, AdConfig.interstitialInterval)
        assertEquals(1, events("ADMOB INTERSTITIAL load sample-admob-interstitial"))
        assertTrue(AdLoader.mAdManager.adState.nativeAds.isNotEmpty())
    }

    @Test
    fun gridAdRowSkipsUnknownAndEmptyNetworksAndFollowsOnlyNonEmptyPages() {
        AdConfig.networkOrder = listOf("OTHER", "STARTAPP", "ADMOB")
        AdConfig.admobNativeUnitId = "native-unit"
        AdStandIn.setFill(AdStandIn.ADMOB, Format.NATIVE, true)
        AdLoader.mAdManager = AdManager(Robolectric.buildActivity(Activity::class.java).setup().get())
        AdLoader.loadAdmobNative()
        idle()
        val fragment = PhotoListFragment()
        // An empty page adds nothing, not even an ad row.
        fragment.addPhotos(arrayListOf())
        assertEquals(0, fragment.adapter.itemCount)
        fragment.addPhotos(arrayListOf(Photo("1", "bt", "", "p", "t")))
        assertTrue(fragment.adapter.getItem(0) is PhotoGroupItem)
        // The native row follows the single photo, at index 1.
        assertTrue(fragment.adapter.getItem(1) is NativeAdItem)
    }

    @Test
    fun consentFormIsLoadedAndShownOnlyWhenTheUpdateSaysConsentIsRequired() {
        val first = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        val info = ConsentComponent.get(first).consentInformation()
        // info is taken from the first activity yet checked after the second one runs, so the test
        // expects both activities to share one consent state.
        assertEquals(ConsentStatus.NOT_REQUIRED, info.consentStatus)
        assertEquals(0, events("UMP CONSENT_FORM"))

        AdStandIn.setFill(AdStandIn.UMP, Format.CONSENT_FORM, true)
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        assertEquals(ConsentStatus.OBTAINED, info.consentStatus)
        assertEquals(1, events("UMP CONSENT_FORM show"))
        // after the form is dismissed it is loaded again, and with consent obtained the step ends
        assertEquals(2, events("UMP CONSENT_FORM load"))
    }
}
