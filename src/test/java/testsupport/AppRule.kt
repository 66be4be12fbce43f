package testsupport

import android.os.Looper
import adstandin.AdStandIn
import app.config.WallpaperConfig
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import photoserver.PhotoServer
import java.time.Duration

/**
 * Shared by the tests: the photo stand-in server on loopback with the base URL pointed at it, the ad stand-ins with
 * nothing filling, and Koin stopped after each test (App.onCreate starts it again for the next one).
 */
class AppRule : ExternalResource() {
    lateinit var server: PhotoServer

    override fun before() {
        server = PhotoServer().start(0)
        WallpaperConfig.baseUrl = server.url()
        AdStandIn.reset()
        // As at a fresh start: no ad manager (and its loaded ads) left over from an earlier test's activity.
        app.ads.mediation.AdLoader::class.java.getDeclaredField("mAdManager").apply { isAccessible = true }.set(null, null)
    }

    override fun after() {
        stopKoin()
        timber.log.Timber.uprootAll() // App.onCreate plants its trees again for the next test

        server.stop()
    }

    /** Runs the main looper until [done] holds (background Rx and HTTP work included), or fails after 10 s. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
