package scratchui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.WallpaperConfig
import com.google.android.material.tabs.TabLayout
import id.velsalix.cutebt21hd.presentation.main.FavoriteActivity
import id.velsalix.cutebt21hd.presentation.main.HomeActivity
import id.velsalix.cutebt21hd.presentation.main.PrivacyPolicyActivity
import id.velsalix.cutebt21hd.presentation.main.SplashActivity
import id.velsalix.cutebt21hd.service.MyFirebaseMessagingService
import id.velsalix.cutebt21hd.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import photoserver.PhotoServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UiScratchCheck {
    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun all() {
        val server = PhotoServer().start(0)
        WallpaperConfig.baseUrl = server.url()
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            idle(2000)
            println("UI splash next: " + shadowOf(splash).nextStartedActivity?.component?.className)

            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().visible().get()
            idle(1000)
            val tabs = home.findViewById<TabLayout>(R.id.tab_layout)
            println("UI tabs visibility=${tabs.visibility} count=${tabs.tabCount}")
            for (i in 0 until 30) { idle(200); Thread.sleep(50) }
            val rv = home.findViewById<RecyclerView>(R.id.rvPhoto)
            println("UI grid items=${rv?.adapter?.itemCount} children=${rv?.childCount}")
            rv?.scrollToPosition((rv.adapter?.itemCount ?: 1) - 1); idle(500)
            rv?.scrollBy(0, 10000); idle(500)
            println("UI grid after scroll items=${rv?.adapter?.itemCount}")
            // toolbar toggle opens the menu
            val toolbar = home.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
            println("UI nav icon=${toolbar.navigationIcon} menu hidden=${home.slidingRootNav.isMenuHidden}")
            // click nav button
            for (i in 0 until toolbar.childCount) { val c = toolbar.getChildAt(i); if (c is android.widget.ImageButton) c.performClick() }
            idle(1000)
            println("UI after toggle hidden=${home.slidingRootNav.isMenuHidden}")
            home.onBackPressed(); idle(1000)
            println("UI after back hidden=${home.slidingRootNav.isMenuHidden}")
            home.findViewById<TextView>(R.id.menuPrivacy).performClick(); idle()
            println("UI privacy -> " + shadowOf(home).nextStartedActivity?.component?.className)
            home.findViewById<TextView>(R.id.menuFavourite).performClick(); idle()
            println("UI fav -> " + shadowOf(home).nextStartedActivity?.component?.className)
            home.findViewById<TextView>(R.id.menuShare).performClick(); idle()
            println("UI share -> " + shadowOf(home).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT))
            home.findViewById<TextView>(R.id.menuMore).performClick(); idle()
            println("UI more -> " + shadowOf(home).nextStartedActivity?.data)
            home.findViewById<TextView>(R.id.menuRate).performClick(); idle()
            println("UI rate -> " + shadowOf(home).nextStartedActivity?.data)
            home.findViewById<TextView>(R.id.menuAbout).performClick(); idle()
            println("UI about dialog=" + ShadowDialog.getLatestDialog()?.isShowing)
            val menu = org.robolectric.fakes.RoboMenu(home)
            home.onCreateOptionsMenu(menu)
            println("UI options has privacy=" + (menu.findItem(R.id.actionPrivacyPolicy) != null))
            home.onOptionsItemSelected(menu.findItem(R.id.actionPrivacyPolicy)); idle()
            println("UI option privacy -> " + shadowOf(home).nextStartedActivity?.component?.className)
            home.onBackPressed(); idle(500)
            val exit = ShadowDialog.getLatestDialog()
            println("UI exit dialog showing=${exit?.isShowing}")
            exit!!.findViewById<Button>(R.id.feedback).performClick(); idle()
            println("UI finishing=${home.isFinishing}")
            // first tile tap
            val fav = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
            idle(1000)
            println("UI fav empty visible=${fav.findViewById<View>(R.id.tvEmpty).visibility == View.VISIBLE} items=${fav.adapter.itemCount}")
            fav.findViewById<View>(R.id.btnBack).performClick()
            println("UI fav finishing=${fav.isFinishing}")
            val pp = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
            println("UI pp up=${pp.supportActionBar?.displayOptions}")
            val svc = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            svc.onStartCommand(Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "T").putExtra("body", "B").putExtra("update", "yes"), 0, 1)
            val nm = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)
            println("UI notifications=" + shadowOf(nm).allNotifications.size + " service=" + shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.component)
        } finally {
            server.stop()
        }
    }
}
