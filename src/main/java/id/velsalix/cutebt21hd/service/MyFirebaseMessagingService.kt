/*
 * Handles each incoming FCM message from its data payload. If "update" equals "yes", it starts
 * UpdateDataService first. It then always posts a notification built from the "title" and "body"
 * values that opens SplashActivity.
 */
package id.velsalix.cutebt21hd.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import id.velsalix.cutebt21hd.R
import id.velsalix.cutebt21hd.presentation.main.SplashActivity
import java.util.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val payload: Map<String, String?> = remoteMessage.data
        // A missing key gives null, and toString turns that into "null", so the check fails; a
        // missing title or body would be shown as "null".
        val update = payload.getOrDefault("update", null).toString()
        if (update == "yes") {
            val intent = Intent(this@MyFirebaseMessagingService, UpdateDataService::class.java)
            // From Android O a background start needs startForegroundService, and
            // UpdateDataService calls startForeground in its onCreate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent)
            } else {
                startService(intent)
            }
        }
        val title = payload.getOrDefault("title", null).toString()
        val message = payload.getOrDefault("body", null).toString()
        val intent = Intent(this, SplashActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent to SplashActivity.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val channelId = this@MyFirebaseMessagingService.getString(R.string.app_notification_channel_id)
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(
            this,
            channelId
        )
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.logo))
            .setSmallIcon(R.drawable.logo)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel again with an existing id is allowed, so this can run on every
            // message.
            val channel = NotificationChannel(
                channelId,
                getString(R.string.app_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        // A random id from 0 to 59999 usually gives each message its own notification; a repeated
        // id replaces the earlier one.
        val idUpdate = Random().nextInt(60000)
        notificationManager.notify(idUpdate, notificationBuilder.build())
    }
}
