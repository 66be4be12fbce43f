/*
 * Opens PhotoViewActivity with the extras the grid sends and waits until its pager holds all 25
 * album photos. Each action button is then clicked and its effect read from shadows and storage:
 * permission requests, broadcasts, WallpaperManager bitmaps per flag, started activities, dialogs,
 * files in filesDir, AppPreferences and the repository from Koin. The crop helper runs the real
 * UCropActivity and hands its result back, as the system would. The parallax tests change
 * AdConfig.interstitialUnitId and put it back in finally, because it is process-wide.
 */
package photoui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.WallpaperManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import androidx.viewpager2.widget.ViewPager2
import adstandin.AdStandIn
import app.ads.mediation.AdConfig
import app.ads.mediation.AdLoader
import app.config.WallpaperConfig
import app.photo.IPhotoRepository
import app.photo.SetWallpaperTask
import callback.ReviewFlowCompleteListener
import com.google.android.play.core.review.testing.FakeReviewManager
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import id.velsalix.cutebt21hd.R
import id.velsalix.cutebt21hd.presentation.main.PhotoViewActivity
import id.velsalix.cutebt21hd.presentation.main.SplashActivity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import model.Photo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import preferences.AppPreferences
import testsupport.AppRule
import java.io.File

/** The photo screen and its actions, opened as the grid opens it: "photo" and "album" extras on the stand-in server's album. */
@RunWith(RobolectricTestRunner::class)
class PhotoScreenTest {
    /**
     * The rule provides waitFor and the photo server under WallpaperConfig.baseUrl.
     */
    @get:Rule
    val app = AppRule()

    /**
     * A getter, so every use reads the current application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Builds the album's nth photo: n = 3 gives id "bt-photo03" and URL baseUrl +
     * "img/bt/photo03.png", with an empty date.
     */
    private fun photo(n: Int): Photo {
        val url = WallpaperConfig.baseUrl + "img/bt/photo%02d.png".format(n)
        return Photo("bt-photo%02d".format(n), "bt", "", url, url)
    }

    /**
     * Photo n sits at pager index n - 1, so the default 3 opens at index 2.
     */
    private fun launch(n: Int = 3): PhotoViewActivity {
        val intent = Intent(context, PhotoViewActivity::class.java).putExtra("photo", photo(n)).putExtra("album", "bt")
        val activity = Robolectric.buildActivity(PhotoViewActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        // 25 is the size of the "bt" album on the server.
        app.waitFor("the album in the pager") { (pager.adapter?.itemCount ?: 0) == 25 }
        return activity
    }

    /**
     * Collects the text of every TextView under a view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Notices show up asynchronously, so this polls the window's texts for an exact match.
     */
    private fun notice(activity: Activity, text: String) =
        app.waitFor("notice '$text'") { texts(activity.window.decorView).contains(text) }

    /**
     * The resource id the favourite icon's drawable was created from tells which icon is set.
     */
    private fun icon(activity: Activity) =
        shadowOf(activity.findViewById<AppCompatImageView>(R.id.btnFav).drawable).createdFromResId

    /**
     * Resolved from Koin's global context, where the app registers its repository.
     */
    private fun repository(): IPhotoRepository = GlobalContext.get().get()

    /**
     * Reads the favourite rows for one photo id on an io thread; an empty list means it is not a
     * favourite.
     */
    private fun favourite(id: String) =
        (repository().getFavorite(id) as Single<*>).subscribeOn(Schedulers.io()).blockingGet() as List<*>

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /** Waits for the crop screen the activity started, lets it crop as a user would, and hands its result back. */
    private fun crop(activity: PhotoViewActivity): Uri {
        val shadow = shadowOf(activity)
        // Peeking does not take the request off the queue; the next line takes it.
        app.waitFor("the crop screen") { shadow.peekNextStartedActivityForResult() != null }
        val started = shadow.nextStartedActivityForResult
        assertEquals(UCrop.REQUEST_CROP, started.requestCode)
        // Runs the real crop screen on the intent the activity built.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, started.intent).setup().get()
        // Clicking android.R.id.button1 makes the crop screen crop and set its result.
        crop.findViewById<Button>(android.R.id.button1).performClick()
        val result = shadowOf(crop)
        // When the crop fails, UCrop's error becomes the failure message.
        assertEquals(UCrop.getError(result.resultIntent).toString(), Activity.RESULT_OK, result.resultCode)
        // Delivers the crop result to the activity's onActivityResult, as the system would.
        shadow.receiveResult(started.intent, result.resultCode, result.resultIntent)
        return UCrop.getOutput(result.resultIntent)!!
    }

    @Test
    fun pagerShowsAlbumAtTappedPhotoAndPagingLoadsFavouriteState() {
        (repository().addFavorite(photo(5)) as Completable).subscribeOn(Schedulers.io()).blockingAwait()
        val activity = launch(3)
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        // Photo 3 opens at index 2.
        assertEquals(2, pager.currentItem)
        app.waitFor("not a favourite") { icon(activity) == R.drawable.ic_favorite_border }
        // Index 4 is photo 5, the one marked as a favourite.
        pager.currentItem = 4
        app.waitFor("favourite state of photo 5") { icon(activity) == R.drawable.ic_favorite }
        assertEquals("bt-photo05", activity.photo!!.photoId)
        assertTrue(activity.isFavorite)
    }

    @Test
    fun offlineShowsNoticeAndStillLoadsAlbum() {
        // No active network makes the screen treat itself as offline.
        shadowOf(context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager).setActiveNetworkInfo(null)
        val activity = launch(1)
        notice(activity, activity.getString(R.string.no_internet))
    }

    @Test
    fun saveAsksPermissionThenCopiesIntoPicturesScansAndShowsNotice() {
        val activity = launch(3)
        // Saved photos go to Pictures/<app_name> under external storage.
        val folder = File(Environment.getExternalStorageDirectory(), "Pictures/" + activity.getString(R.string.app_name))
        click(activity, R.id.btnSavePhoto)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(activity.permissionRequestCode, asked.requestCode)
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        // Null means the folder does not exist yet: nothing is written before permission is
        // granted.
        assertNull(folder.listFiles())
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // 0 is PackageManager.PERMISSION_GRANTED, so this answers the request as granted.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        notice(activity, "Photo saved in " + activity.getString(R.string.app_name) + " Folder")
        val saved = folder.listFiles()!!.single()
        assertTrue(saved.length() > 0)
        val scan = shadowOf(context).broadcastIntents.single { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }
        assertEquals(Uri.parse("file://" + saved.path), scan.data)
        // After saving, the ad callback holds the photo-saved action.
        assertTrue(AdLoader.adCallback is app.photo.PhotoSavedAction)
        assertFalse(activity.progressLoadingDialog.isShowing)

        // Held now: a click saves at once, without asking again.
        click(activity, R.id.btnSavePhoto)
        // With permission held, the progress dialog shows at once.
        assertTrue(activity.progressLoadingDialog.isShowing)
        // A second scan broadcast means the second save finished.
        app.waitFor("second save") { shadowOf(context).broadcastIntents.count { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE } == 2 }
        // The same request object as before means no new permission request was made.
        assertEquals(asked, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun setWallpaperCropsThenSetsHomeLockOrBoth() {
        val activity = launch(3)
        // The shadow keeps a bitmap per flag, so the home and lock slots can be checked
        // separately.
        val wallpapers = shadowOf(WallpaperManager.getInstance(context))
        click(activity, R.id.btnSetWallpaper)
        crop(activity)
        for ((button, flags) in listOf(
            R.id.btnSetHomeScreen to listOf(WallpaperManager.FLAG_SYSTEM),
            R.id.btnSetLockScreen to listOf(WallpaperManager.FLAG_LOCK),
            R.id.btnBoth to listOf(WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK)
        )) {
            if (button != R.id.btnSetHomeScreen) {
                // The same crop result again brings the choice back.
                val started = Intent(activity, UCropActivity::class.java)
                // RESULT_OK with EXTRA_OUTPUT_URI is what UCrop.getOutput reads back as the
                // cropped file.
                shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
                    Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(File(activity.filesDir, "photo_temp.jpg"))))
            }
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            // Targets must end with a non-null bitmap that differs from the one they held before
            // the click.
            val before = flags.map { wallpapers.getBitmap(it) }
            // The slots the button must not touch; for the home button that is [FLAG_LOCK], and
            // for both it is empty.
            val others = listOf(WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK) - flags
            val othersBefore = others.map { wallpapers.getBitmap(it) }
            dialog.findViewById<View>(button).performClick()
            assertFalse(dialog.isShowing)
            app.waitFor("wallpaper set for $flags") { flags.all { wallpapers.getBitmap(it) != null } && flags.map { wallpapers.getBitmap(it) } != before }
            // Identity comparison shows the untouched slots kept the same bitmap object.
            assertTrue(others.map { wallpapers.getBitmap(it) }.zip(othersBefore).all { (a, b) -> a === b })
        }
        app.waitFor("progress hidden") { !activity.progressLoadingDialog.isShowing }
        // An exception with no message (an unknown type) is caught and shown, not thrown.
        val uri = Uri.fromFile(File(activity.filesDir, "photo_temp.jpg"))
        assertEquals("kotlin.NoWhenBranchMatchedException", SetWallpaperTask(activity, uri, 0).call())
    }

    @Test
    fun parallaxWithTrialLeftCropsWritesCustomWallpaperAndSpendsOne() {
        // The unit id is saved here so finally can put it back for later tests.
        val unit = AdConfig.interstitialUnitId
        AdConfig.interstitialUnitId = "rewarded-unit"
        try {
            // Stores three parallax trials before the screen opens.
            AppPreferences(context).putInt(3, "parallax_trial")
            val activity = launch(3)
            val label = activity.findViewById<AppCompatTextView>(R.id.lblParallax)
            // The label shows the trial count read when the screen opened.
            assertEquals("Parallax (x3)", label.text.toString())
            click(activity, R.id.btnParallax)
            val cropped = File(crop(activity).path!!)
            // Cropping with trials left takes one: 3 becomes 2 on the label and in preferences.
            assertEquals("Parallax (x2)", label.text.toString())
            assertEquals(2, AppPreferences(context).getParallaxTrial())
            val custom = File(activity.filesDir, "custom_wallpaper")
            // The custom_wallpaper file ends up byte for byte equal to the cropped image.
            app.waitFor("custom wallpaper written") { custom.readBytes().contentEquals(cropped.readBytes()) }
            assertFalse(activity.isParallaxTrial)
        } finally {
            AdConfig.interstitialUnitId = unit
        }
    }

    @Test
    fun parallaxWithNoTrialsOffersRewardedAdThatAddsTrials() {
        val unit = AdConfig.interstitialUnitId
        AdConfig.interstitialUnitId = "rewarded-unit"
        try {
            // A filled REWARDED format lets the rewarded ad load.
            AdStandIn.setFill(AdStandIn.ADMOB, AdStandIn.Format.REWARDED, true)
            // The splash preloads the rewarded ad, as on a phone.
            val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
            splash.initAdSdks()
            app.waitFor("rewarded ad loaded") { AdLoader.mAdManager.adState.rewarded != null }
            // Zero trials make the parallax button offer the ad instead of cropping.
            AppPreferences(context).putInt(0, "parallax_trial")
            val activity = launch(3)
            val label = activity.findViewById<AppCompatTextView>(R.id.lblParallax)
            assertEquals("Parallax (x0)", label.text.toString())
            click(activity, R.id.btnParallax)
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            // Watching closes the dialog, and the reward adds one trial: 0 becomes 1.
            dialog.findViewById<View>(R.id.btnWatch).performClick()
            assertFalse(dialog.isShowing)
            app.waitFor("trial added") { label.text.toString() == "Parallax (x1)" }
            assertEquals(1, AppPreferences(context).getParallaxTrial())
            // No crop is started, so watching only adds a trial.
            assertNull(shadowOf(activity).peekNextStartedActivityForResult())
        } finally {
            AdConfig.interstitialUnitId = unit
            // Clears the fill settings so later tests start without a rewarded fill.
            AdStandIn.reset()
        }
    }

    @Test
    fun shareCopiesPhotoAndOpensChooserWithContentUri() {
        val activity = launch(3)
        click(activity, R.id.btnShare)
        // The progress dialog shows while the photo is copied.
        assertTrue(activity.progressLoadingDialog.isShowing)
        app.waitFor("share chooser") { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals(activity.packageName + ".fileprovider", uri.authority)
        assertEquals("photo_temp.jpg", uri.lastPathSegment)
        // The copy in filesDir must be non-empty.
        assertTrue(File(activity.filesDir, "photo_temp.jpg").length() > 0)
        assertFalse(activity.progressLoadingDialog.isShowing)
    }

    @Test
    fun favouriteToggleAddsAndRemovesInDatabase() {
        val activity = launch(3)
        // Waits for the initial state to load, so the click toggles from a known state.
        app.waitFor("state loaded") { icon(activity) == R.drawable.ic_favorite_border }
        click(activity, R.id.btnFav)
        app.waitFor("added") { favourite("bt-photo03").isNotEmpty() }
        // The added notice and the filled icon confirm the add; a second click reverses both.
        notice(activity, activity.getString(R.string.save_favorite_message))
        assertEquals(R.drawable.ic_favorite, icon(activity))
        click(activity, R.id.btnFav)
        app.waitFor("removed") { favourite("bt-photo03").isEmpty() }
        notice(activity, activity.getString(R.string.delete_favorite_message))
        assertEquals(R.drawable.ic_favorite_border, icon(activity))
    }

    @Test
    fun viewerOpensFromButtonAndFromPhotoCardAfterAdFlow() {
        val activity = launch(3)
        // The ad manager counts viewer opens in its page counter preferences.
        val counter = AdLoader.mAdManager.pageCounter.prefs
        val clicks = counter.getInt("page_clicked_counted", 0)
        click(activity, R.id.btnFullscreen)
        app.waitFor("viewer from the button") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val fromButton = ShadowDialog.getLatestDialog()
        // Opening the viewer from the button adds one to the count.
        assertEquals(clicks + 1, counter.getInt("page_clicked_counted", 0))
        fromButton.dismiss()
        // Finds the first cardImage view anywhere inside the pager.
        val card = activity.findViewById<ViewPager2>(R.id.viewPager).findViewById<View>(R.id.cardImage)
        card.performClick()
        // A new, showing dialog distinct from the first one shows the card opened its own viewer.
        app.waitFor("viewer from the card") { ShadowDialog.getLatestDialog().let { d: Dialog -> d !== fromButton && d.isShowing } }
        assertEquals(clicks + 2, counter.getInt("page_clicked_counted", 0))
    }

    @Test
    fun backLeaves() {
        val activity = launch(3)
        click(activity, R.id.btnBack)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun reviewFlowRequestedOnOpenAndListenerKeepsReviewInfo() {
        val activity = launch(3)
        // No store on the device: the request fails and no ReviewInfo is kept.
        val request = activity.reviewManager!!.requestReviewFlow()
        app.waitFor("review request answered") { request.isComplete }
        assertFalse(request.isSuccessful)
        assertNull(activity.reviewInfo)
        // FakeReviewManager answers with a successful ReviewInfo, which the listener stores on the
        // activity.
        val answered = FakeReviewManager(activity).requestReviewFlow()
        ReviewFlowCompleteListener(activity).onComplete(answered)
        assertSame(answered.result, activity.reviewInfo)
    }
}
