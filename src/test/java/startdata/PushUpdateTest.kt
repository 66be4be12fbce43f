/*
 * Runs the app's push handling end to end. push() builds the messaging-event intent, checks that
 * the manifest resolves it to exactly MyFirebaseMessagingService and runs that service's start
 * command; the first test then reads the posted notifications and started services from
 * Robolectric's shadows. The second test runs UpdateDataService directly and polls the photo table
 * through AppRule.waitFor until the keywords it fetched from the loopback photo server are stored.
 * AppRule supplies the server and stops Koin after each test. The second test changes
 * WallpaperConfig.keywords, which is global, and restores it in a finally block.
 */
package startdata

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.config.WallpaperConfig
import com.google.firebase.messaging.FirebaseMessagingService
import id.velsalix.cutebt21hd.R
import id.velsalix.cutebt21hd.data.db.AppDatabase
import id.velsalix.cutebt21hd.presentation.main.HomeActivity
import id.velsalix.cutebt21hd.presentation.main.SplashActivity
import id.velsalix.cutebt21hd.service.MyFirebaseMessagingService
import id.velsalix.cutebt21hd.service.UpdateDataService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import testsupport.AppRule

@RunWith(RobolectricTestRunner::class)
class PushUpdateTest {
    @get:Rule
    val app = AppRule()

    private val context = RuntimeEnvironment.getApplication()
    private val notifications = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** Delivers a push message to the service the manifest registers for it, as the push service would. */
    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(context.packageName)
        data.forEach { intent.putExtra(it.first, it.second) }
        // single() fails the test if the manifest declares no service or more than one for this
        // action, so each push also checks the registration.
        val declared = context.packageManager.queryIntentServices(intent, 0).single().serviceInfo.name
        assertEquals(MyFirebaseMessagingService::class.java.name, declared)
        // The start command runs with no flags and start id 1.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    /**
     * Push message: a message shows a notification with its title and body on the app channel that opens the splash;
     * only update=yes also starts UpdateDataService; Home hands the messaging token to its listener.
     */
    @Test
    fun messageShowsNotificationAndUpdateYesStartsTheUpdateService() {
        push("title" to "New photos", "body" to "Ten new wallpapers")
        val shown = shadowOf(notifications).allNotifications.single()
        assertEquals("New photos", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ten new wallpapers", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(context.getString(R.string.app_notification_channel_id), shown.channelId)
        assertEquals(SplashActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
        // A message without the update key must start nothing. nextStartedService removes what it
        // returns, so the check after the second push sees only that push's start.
        assertNull(shadowOf(context).nextStartedService)

        push("title" to "Update", "body" to "Refreshing", "update" to "yes")
        // The count is two, so the second message added a notification and did not replace the
        // first.
        assertEquals(2, shadowOf(notifications).allNotifications.size)
        assertEquals(UpdateDataService::class.java.name, shadowOf(context).nextStartedService.component!!.className)

        // Home registers the token listener, which receives this installation's token
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The token arrives asynchronously, so this keeps running the main looper until a line
        // under the FCM log tag reports it.
        app.waitFor("messaging token") { ShadowLog.getLogsForTag("FCM").any { it.msg.startsWith("Messaging token: ") } }
    }

    /**
     * Background update: UpdateDataService, declared in the manifest, runs in the foreground and fetches every configured
     * keyword (lowercased) from the server into the photo table.
     */
    @Test
    fun updateServiceStoresEveryKeywordInTheForeground() {
        val keywords = WallpaperConfig.keywords
        // One upper-case and one mixed-case keyword, so finding the lower-case albums bt and cute
        // proves the service lowercases them.
        WallpaperConfig.keywords = listOf("BT", "cute")
        try {
            val component = ComponentName(context, UpdateDataService::class.java)
            // getServiceInfo throws NameNotFoundException when the manifest does not declare the
            // service, which fails the test here.
            context.packageManager.getServiceInfo(component, 0)
            val service = Robolectric.buildService(UpdateDataService::class.java, Intent().setComponent(component))
                .create().startCommand(0, 1).get()
            assertEquals(context.getString(R.string.update_photo),
                shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TEXT))
            val db = GlobalContext.get().get<AppDatabase>().openHelper.readableDatabase
            fun rows(album: String) =
                db.query("SELECT COUNT(*) FROM photo WHERE album = ?", arrayOf(album)).use { it.moveToFirst(); it.getInt(0) }
            // bt must hold exactly 25 rows, the count PhotoDataTest also expects for that album
            // from the server; cute only needs at least one.
            app.waitFor("keywords stored") { rows("bt") == 25 && rows("cute") > 0 }
        } finally {
            WallpaperConfig.keywords = keywords
        }
    }
}
