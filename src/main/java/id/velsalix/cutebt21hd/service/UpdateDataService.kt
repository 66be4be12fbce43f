/*
 * Runs the data refresh started by the messaging service when a message asks for an update.
 * onCreate promotes the service to the foreground with an ongoing notification, which covers the
 * startForegroundService start on Android O and later. IntentService then calls onHandleIntent on
 * a worker thread. That method subscribes one repository fetch per configured keyword and collects
 * the subscriptions in a CompositeDisposable, which onDestroy clears.
 */
package id.velsalix.cutebt21hd.service

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.config.WallpaperConfig
import app.photo.IPhotoRepository
import handler.UpdateResultHandler
import id.velsalix.cutebt21hd.R
import id.velsalix.cutebt21hd.presentation.main.SplashActivity
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import update.UpdateDataFetcher
import java.util.Random

class UpdateDataService : IntentService("UpdateDataService") {
    /**
     * Holds every subscription made in onHandleIntent until onDestroy clears them.
     */
    private val disposables = CompositeDisposable()
    /**
     * Koin resolves the repository lazily, on the first .value read inside the keyword loop.
     */
    private val repository: Lazy<IPhotoRepository> = inject<IPhotoRepository>()

    override fun onBind(intent: Intent): IBinder? {
        throw UnsupportedOperationException("Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()

        // Create notification default intent.
        val intent = Intent(this, SplashActivity::class.java)
        // Tapping the update notification opens SplashActivity, and the PendingIntent is reused
        // through request code 0.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // Uses the update channel id, not the one used for message notifications.
        val channelId: String = this.getString(R.string.update_notification_channel_id)
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(
            this,
            channelId
        )
            .setSmallIcon(R.drawable.logo)
            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.drawable.logo))
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.update_photo))
            .setAutoCancel(false)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        // Set Notification Channel for Android O.
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; older versions take the sound and other settings
        // from the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                this.getString(R.string.update_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            // Adding the notification channel to the notification manager.
            notificationManager.createNotificationChannel(channel)
        }
        // A random id from 0 to 59999 identifies the foreground notification. startForeground has
        // to run here because the service was started with startForegroundService.
        val processId = Random().nextInt(60000)
        // Start foreground service.
        startForeground(processId, notificationBuilder.build())
    }

    override fun onDestroy() {
        // Disposing here ends any subscription still active when the service stops.
        disposables.clear()
        super.onDestroy()
    }
    override fun onHandleIntent(intent: Intent?) {
        // An empty keyword list subscribes nothing, and the service simply finishes.
        val keywords = WallpaperConfig.keywords
        for (keyword in keywords) {
            @Suppress("DEPRECATION_ERROR")
            val word = keyword.toLowerCase()
            val repository = this.repository.value
            val fetch = repository.fetchData(word)
            // A new fetcher is created per keyword, carrying the service and that keyword.
            val updateDataFetcher = UpdateDataFetcher(this, word)
            val resultHandler = UpdateResultHandler()
            // Success goes to UpdateDataFetcher and errors go to UpdateResultHandler.
            val disposable = fetch.subscribe(updateDataFetcher, resultHandler)
            disposables.add(disposable)
        }
    }
}
