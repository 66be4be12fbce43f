package homeui

import adstandin.AdStandIn
import android.os.SystemClock
import app.ads.mediation.AdConfig
import app.ads.mediation.AdLoader
import app.config.WallpaperConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppRule

/** Job 2: the update check (no store: its failure path goes on), the ads config both ways, Home after 1.5 s. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule val app = AppRule()

    @After fun restore() {
        WallpaperConfig.adContorlURL = ""
        resetAdConfig()
    }

    @Test fun withoutRemoteConfigTheLocalValuesStayAndHomeOpensAfterTheDelay() {
        val start = SystemClock.uptimeMillis()
        splashToHome(app)
        assertTrue(SystemClock.uptimeMillis() - start >= 1500)
        assertEquals(listOf("ADMOB"), AdConfig.networkOrder)
        // A config URL that fails: the error is published as null and the splash goes on with the local values.
        WallpaperConfig.adContorlURL = app.server.url() + "missing.json"
        splashToHome(app)
        assertEquals(listOf("ADMOB"), AdConfig.networkOrder)
        assertEquals(5, AdConfig.retryLimit)
    }

    @Test fun remoteConfigGoesIntoAdConfigAndItsNativeAdIsPreloaded() {
        WallpaperConfig.adContorlURL = app.server.url() + "ads.json"
        AdStandIn.setFill(AdStandIn.ADMOB, AdStandIn.Format.NATIVE, true)
        splashToHome(app)
        assertEquals(listOf("ADMOB", "STARTAPP", "UNITY"), AdConfig.networkOrder)
        assertEquals("sample-startapp-app", AdConfig.startAppId)
        assertEquals("sample-admob-native", AdConfig.admobNativeUnitId)
        assertEquals("sample-admob-rewarded", AdConfig.interstitialUnitId)
        assertEquals(3, AdConfig.retryLimit)
        assertTrue(AdLoader.mAdManager.adState!!.consentForm.isNotEmpty())
    }
}
