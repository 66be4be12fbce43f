/*
 * Drives the favourites screen and the privacy policy screen through Robolectric shadows. The
 * favourites test waits for the first database read, inserts a favourite on an io thread and
 * pauses and resumes the screen so it reads again before tapping the tile. The policy test calls
 * the WebView's chrome and web clients directly through the shadow, then fills in its history by
 * hand so that back and up can be checked in turn.
 */
package homeui

import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import id.velsalix.cutebt21hd.R
import id.velsalix.cutebt21hd.presentation.main.FavoriteActivity
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity
import id.velsalix.cutebt21hd.presentation.main.PrivacyPolicyActivity
import io.reactivex.schedulers.Schedulers
import model.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppRule

/** The favourites screen and the privacy policy screen. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * Provides waitFor and the server whose URL the favourite's image uses.
     */
    @get:Rule val app = AppRule()

    @Test fun favouritesGridFromTheDatabaseATapOpensThePhotoAndBackLeaves() {
        val screen = Robolectric.buildActivity(FavoriteActivity::class.java).setup()
        val a = screen.get()
        val grid = a.findViewById<RecyclerView>(R.id.rvFavorite)
        // Waits until favourites has a value, so the empty count below comes from a finished read
        // and not from an unloaded list.
        app.waitFor("favourites read") { a.photoViewModel.favorites.value != null }
        assertEquals(0, grid.adapter!!.itemCount)
        // Points at a photo the server serves, so the tile's image URL resolves.
        val url = app.server.url() + "img/bt/photo01.png"
        // blockingAwait on the io scheduler makes sure the row is written before the screen reads
        // again.
        a.photoViewModel.repository.addFavorite(Photo("bt-photo01", "bt", "2024-01-01", url, url))
            .subscribeOn(Schedulers.io()).blockingAwait()
        // The screen reads favourites again on resume, which is how it picks up the new row.
        screen.pause().resume()
        // childCount is checked too, because a laid-out child is needed to click.
        app.waitFor("the favourite") { grid.adapter!!.itemCount == 1 && grid.childCount == 1 }
        grid.getChildAt(0).performClick()
        val open = shadowOf(a).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, startedClass(open))
        assertEquals("bt-photo01", open.getParcelableExtra<Photo>("photo")!!.photoId)
        assertEquals("bt", open.getStringExtra("album"))
        a.findViewById<View>(R.id.btnBack).performClick()
        assertTrue(a.isFinishing)
    }

    @Test fun policyPageShowsProgressGoesBackThroughHistoryAndUpLeaves() {
        val a = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        val web = a.findViewById<WebView>(R.id.webView)
        // The page loaded when the screen was created; it has to be https.
        val first = shadowOf(web).lastLoadedUrl
        assertTrue(first.startsWith("https://"))
        val bar = a.findViewById<ProgressBar>(R.id.progressBar)
        // Progress below 100 shows the bar and 100 hides it, tried with 40 and 100.
        shadowOf(web).webChromeClient.onProgressChanged(web, 40)
        assertEquals(View.VISIBLE, bar.visibility)
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertEquals(View.GONE, bar.visibility)
        // A followed link opens in this WebView, which records both pages; back returns to the policy page first.
        val link = "https://studio.example/more.html"
        // History is pushed by hand so that going back has an earlier entry to land on.
        shadowOf(web).pushEntryToHistory(first)
        // The web client loads the link in this WebView, so lastLoadedUrl becomes the link.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link)
        assertEquals(link, shadowOf(web).lastLoadedUrl)
        shadowOf(web).pushEntryToHistory(link)
        // With history behind it, back goes to the earlier page and does not finish the screen.
        a.onBackPressed()
        assertEquals(first, web.url)
        assertFalse(a.isFinishing)
        val toolbar = a.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        assertTrue(a.isFinishing)
    }
}
