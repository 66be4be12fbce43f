/*
 * Runs the main looper in 100 ms steps and builds each activity the current one starts, until
 * Home's grid has items and laid-out children or 20 s pass. It then waits up to 5 s more for
 * thumbnails. Next it prints the title, tabs, visible texts and grid counts, draws the decor view
 * into a bitmap with native graphics and saves it as PNG. The server's URL goes into
 * WallpaperConfig.baseUrl before the splash starts, so every photo request reaches it.
 */
package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.WallpaperConfig
import com.google.android.material.tabs.TabLayout
import id.velsalix.cutebt21hd.R
import id.velsalix.cutebt21hd.presentation.main.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import photoserver.PhotoServer
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): starts the app in Robolectric as a phone would (the application and the launcher
 * activity from the manifest), with the photo stand-in server on loopback; follows splash into Home, prints what
 * the screen shows and writes target/start-screen.png. Not a test: surefire runs it only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Port 0 lets the system pick a free port; url() reports the one chosen.
        val server = PhotoServer().start(0)
        WallpaperConfig.baseUrl = server.url()
        println("photo server: ${server.url()}")
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the manifest; !! fails if the package declares no launcher
        // activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        println("screen: ${activity.javaClass.simpleName}")
        var grid: RecyclerView? = null
        // Wall-clock deadline: 20 s for the app to reach a filled grid.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // Each pass moves the looper clock 100 ms, so delayed posts such as the splash's wait
            // run in simulated time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                // Builds whichever screen was started from its component class name, keeping the
                // intent's extras.
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
                println("screen: ${activity.javaClass.simpleName}")
            }
            // Only the photo grid with at least one item counts; other RecyclerViews are skipped.
            grid = find(activity.window.decorView, RecyclerView::class.java).firstOrNull { it.id == R.id.rvPhoto && (it.adapter?.itemCount ?: 0) > 0 }
            // Items alone are not enough; stopping needs children laid out on screen.
            if (grid != null && grid.childCount > 0) break
            // Real sleep gives background threads time for network and database work.
            Thread.sleep(50)
        }
        // Lets Glide finish the tiles on screen
        val shown = System.currentTimeMillis() + 5_000
        // Loops while any thumbnail has no drawable, up to 5 s.
        while (System.currentTimeMillis() < shown &&
            find(activity.window.decorView, ImageView::class.java).any { it.id == R.id.imgThumb && it.drawable == null }) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        println("toolbar: ${activity.title}")
        find(root, TabLayout::class.java).forEach { tabs ->
            println("tabs (${if (tabs.visibility == View.VISIBLE) "shown" else "hidden"}): " +
                (0 until tabs.tabCount).joinToString { tabs.getTabAt(it)!!.text.toString() })
        }
        println("texts: " + find(root, TextView::class.java).filter { it.isShown && it.text.isNotBlank() }.joinToString { it.text })
        println("grid: ${grid?.adapter?.itemCount ?: 0} items, ${grid?.childCount ?: 0} on screen")
        // coerceAtLeast(1) keeps the size positive, since createBitmap rejects zero width or
        // height.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start-screen.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
        server.stop()
    }

    /**
     * Depth-first search that includes the root and returns matches in tree order.
     */
    private fun <T : View> find(view: View, type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        if (type.isInstance(view)) found += type.cast(view)!!
        if (view is ViewGroup) for (i in 0 until view.childCount) found += find(view.getChildAt(i), type)
        return found
    }
}
