package homeui

import android.os.SystemClock
import app.ads.mediation.AdConfig
import app.config.WallpaperConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AdGlobals
import testsupport.AppRule

/** Splash: the update check (no store: its failure path goes on), local ads config or a failed remote one, Home after 1.5 s
 * (the remote config into AdConfig: adsui.AdConfigNativeConsentTest). */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @get:Rule val app = AppRule()
    private val globals = AdGlobals()

    @After fun restore() = globals.restore()

    @Test fun withoutRemoteConfigTheLocalValuesStayAndHomeOpensAfterTheDelay() {
        val start = SystemClock.uptimeMillis()
        splashToHome(app)
        assertTrue(SystemClock.uptimeMillis() - start >= 1500)
        assertEquals(listOf("ADMOB"), AdConfig.networkOrder)
        // A config URL that fails: the error is published as null and the splash goes on with the local values.
        WallpaperConfig.adControlUrl = app.server.url() + "missing.json"
        splashToHome(app)
        assertEquals(listOf("ADMOB"), AdConfig.networkOrder)
        assertEquals(5, AdConfig.interstitialInterval)
    }
}
