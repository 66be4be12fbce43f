/*
 * Drives the Home screen under Robolectric by building HomeActivity, either straight away or
 * through splashToHome, which follows the intent the splash starts. Each step clicks a view, idles
 * the main looper and pops the next started intent or the latest dialog from the shadows.
 * WallpaperConfig.albums and the ad globals (AdConfig unit ids, AdStandIn fill) are process-wide
 * and some tests change them. The @After hook puts albums back to the single "bt" album and lets
 * AdGlobals restore the rest, so one test's settings never reach the next. AppRule supplies
 * waitFor polling and the server the photos come from.
 */
package homeui

import adstandin.AdStandIn
import aditems.NativeAdItem
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ads.mediation.AdConfig
import app.config.WallpaperConfig
import app.gallery.PhotoListFragment
import com.google.android.material.tabs.TabLayout
import dialogs.AppDialog
import id.velsalix.cutebt21hd.R
import id.velsalix.cutebt21hd.presentation.main.FavoriteActivity
import id.velsalix.cutebt21hd.presentation.main.HomeActivity
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity
import id.velsalix.cutebt21hd.presentation.main.PrivacyPolicyActivity
import id.velsalix.cutebt21hd.presentation.main.SplashActivity
import model.Photo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AdGlobals
import testsupport.AppRule
import java.time.Duration

/** The splash as the launcher starts it, then Home from the intent it sends. */
fun splashToHome(app: AppRule): HomeActivity {
    // setup() runs create, start and resume, so the splash starts its work and its delay before
    // the poll below.
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    var next: Intent? = null
    // nextStartedActivity removes the intent from the shadow's queue, so the lambda keeps it in
    // next; a second read would return null.
    app.waitFor("Home from the splash") { next = shadowOf(splash).nextStartedActivity; next != null }
    // Checks that the splash led to Home and not to some other screen before building it.
    assertEquals(HomeActivity::class.java.name, next!!.component!!.className)
    // Building Home from the splash's own intent keeps whatever extras the splash put on it.
    return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
}

/**
 * Yields null for a null intent or one without a component, so assertEquals reports a mismatch
 * instead of throwing.
 */
fun startedClass(intent: Intent?) = intent?.component?.className

/** Home: toolbar and drawer menu, album tabs, photo grid, exit. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The rule gives waitFor and the server used by the splash path.
     */
    @get:Rule val app = AppRule()
    private val globals = AdGlobals()

    @After fun restore() {
        // The rest of the class assumes one album, "bt"; the tab test switches to two.
        WallpaperConfig.albums = listOf("bt")
        globals.restore()
    }

    /**
     * Builds Home directly, skipping the splash and anything it loads.
     */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Clicks, lets 300 ms of posted main-looper work run (drawer moves, delayed handlers), then
     * pops the intent the click started, or null when it started none.
     */
    private fun HomeActivity.click(id: Int): Intent? {
        findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        return shadowOf(this).nextStartedActivity
    }

    @Test fun toolbarOpensTheDrawerHomeClosesItAndAboutShowsTheDisclaimer() {
        val a = home()
        val toolbar = a.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        // The drawer animates, so its state is polled rather than read once.
        app.waitFor("drawer open") { !a.slidingRootNav.isMenuHidden }
        // menuHome only closes the drawer; the returned intent is ignored because none is started.
        a.click(R.id.menuHome)
        app.waitFor("drawer closed") { a.slidingRootNav.isMenuHidden }
        a.click(R.id.menuAbout)
        // The cast fails if the latest dialog is not an AppDialog, so this also checks the
        // dialog's type.
        val about = ShadowDialog.getLatestDialog() as AppDialog
        assertTrue(about.isShowing)
        // The dialog's custom view is a TextView that holds the disclaimer string.
        assertEquals(a.getString(R.string.disclaimer_text), (about.customView as TextView).text.toString())
    }

    @Test fun drawerAndToolbarItemsOpenTheirScreensAndLinks() {
        val a = home()
        // Each click pops only its own intent, so the order of assertions follows the order of
        // clicks.
        assertEquals(FavoriteActivity::class.java.name, startedClass(a.click(R.id.menuFavourite)))
        assertEquals(PrivacyPolicyActivity::class.java.name, startedClass(a.click(R.id.menuPrivacy)))
        // Runs the toolbar option directly, without opening the overflow menu, so the intent is
        // read without idling.
        a.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.actionPrivacyPolicy, 0)
        assertEquals(PrivacyPolicyActivity::class.java.name, startedClass(shadowOf(a).nextStartedActivity))
        // With activity checks off, any intent starts, so Rate sends the store details URI for
        // this package.
        assertEquals("market://details?id=${a.packageName}", a.click(R.id.menuRate)!!.dataString)
        assertEquals(a.getString(R.string.more_app_link), a.click(R.id.menuMore)!!.dataString)
        // Share starts a chooser whose EXTRA_INTENT carries the ACTION_SEND intent.
        val share = a.click(R.id.menuShare)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(a.getString(R.string.share_message) + " http://play.google.com/store/apps/details?id=${a.packageName}",
            share.getStringExtra(Intent.EXTRA_TEXT))
        // Without a store app, Rate falls back to the web listing.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${a.packageName}"))
        // With checks on, starting an intent that nothing resolves throws; only the web intent
        // gets a resolver below, so Rate's store intent fails and it takes its fallback.
        shadowOf(a.application).checkActivities(true)
        shadowOf(a.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })
        // The fallback intent's data is the web listing URI built above.
        assertEquals(web.dataString, a.click(R.id.menuRate)!!.dataString)
    }

    @Test fun oneAlbumPageEachAndTabsHiddenForASingleAlbum() {
        // Uses the default single album, for which the tab strip is GONE.
        assertEquals(View.GONE, home().findViewById<TabLayout>(R.id.tab_layout).visibility)
        // Set before home() so the new activity is built with two albums.
        WallpaperConfig.albums = listOf("bt", "cute")
        val a = home()
        val tabs = a.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(View.VISIBLE, tabs.visibility)
        // Tab titles are the album names, in list order.
        assertEquals(listOf("bt", "cute"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        a.findViewById<ViewPager2>(R.id.pager).currentItem = 1
        app.waitFor("the cute album's photos") {
            // The "cute" page's fragment counts when its adapter holds 3 items, the photos the
            // server has for that album.
            a.supportFragmentManager.fragments.filterIsInstance<PhotoListFragment>()
                .any { it.albumName == "cute" && it.adapter.itemCount == 3 }
        }
    }

    @Test fun gridShowsStoredPhotosTwentyAPageWithAnAdRowAndATapOpensThePhoto() {
        // A native unit id plus a filled NATIVE format lets a native ad load into the grid.
        AdConfig.admobNativeUnitId = "local-native"
        AdStandIn.setFill(AdStandIn.ADMOB, AdStandIn.Format.NATIVE, true)
        // Goes through the splash, as a phone would open Home.
        val a = splashToHome(app)
        // single() also checks that one album gives exactly one PhotoListFragment.
        val fragment = a.supportFragmentManager.fragments.filterIsInstance<PhotoListFragment>().single()
        val grid = a.findViewById<RecyclerView>(R.id.rvPhoto)
        // 21 is the 20 photos of the first page plus the ad item at index 20.
        app.waitFor("the first page") { fragment.adapter.itemCount == 21 }
        assertTrue(fragment.adapter.getItem(20) is NativeAdItem)
        @Suppress("UNCHECKED_CAST")
        val stored = fragment.viewModel.repository.getPhotosByAlbum("bt").blockingGet() as List<Photo>
        // 25 stored photos: 20 on the first page and 5 left for the second.
        assertEquals(25, stored.size)
        // Scrolling to the last item triggers the next page. 27 is the 25 photos plus two
        // non-photo items, the first being the ad at 20.
        grid.scrollToPosition(20)
        app.waitFor("the second page") { fragment.adapter.itemCount == 27 }
        grid.scrollToPosition(0)
        // After scrolling back, the first tile needs a layout pass before its view holder exists.
        app.waitFor("the first tile") { grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(a).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, startedClass(open))
        // The intent carries the tapped Photo as the "photo" parcelable and the album name as
        // "album".
        assertEquals(fragment.photos[0].photoId, open.getParcelableExtra<Photo>("photo")!!.photoId)
        assertEquals("bt", open.getStringExtra("album"))
    }

    @Test fun backClosesAnOpenDrawerThenShowsTheExitDialogWithANativeAd() {
        AdConfig.admobNativeUnitId = "local-native"
        AdStandIn.setFill(AdStandIn.ADMOB, AdStandIn.Format.NATIVE, true)
        val a = splashToHome(app)
        // Opens the drawer fully without animation.
        a.slidingRootNav.moveTo(1f, false)
        a.onBackPressed()
        app.waitFor("drawer closed") { a.slidingRootNav.isMenuHidden }
        // The first back only closes the drawer; no exit dialog may be showing yet.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        a.onBackPressed()
        // The second back, with the drawer closed, shows the exit dialog.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The native ad area is shown because the NATIVE format was set to fill.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.layout_native).visibility)
        dialog.findViewById<View>(R.id.moreapp).performClick()
        // moreapp starts the more-apps link.
        assertEquals(a.getString(R.string.more_app_link), shadowOf(a).nextStartedActivity.dataString)
        dialog.findViewById<View>(R.id.feedback).performClick()
        // feedback dismisses the dialog and finishes Home.
        assertFalse(dialog.isShowing)
        assertTrue(a.isFinishing)
    }
}
