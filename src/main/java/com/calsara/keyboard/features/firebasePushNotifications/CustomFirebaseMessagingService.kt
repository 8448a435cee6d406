/*
 * Turns push messages that carry a notification part into system notifications, and logs each new
 * registration token. The tap target comes from the payload's open-url-in-browser entry and is
 * wrapped in a PendingIntent. The builder then gets icon, colour, trimmed title and body, a sound
 * and audio attributes, and the notification is posted under one fixed id. On API 26 and above the
 * channel is created first, since notifications there need a registered channel.
 */
package com.calsara.keyboard.features.firebasePushNotifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.core.AppLog
import app.notification.AudioAttributesHelper
import app.notification.NotificationBuilder
import app.notify.NotificationChannels
import app.startup.ClassRef
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

class CustomFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // A message with no notification part but a notification-tagged payload gets one built
        // from that payload (RemoteMessage.getNotification), so it is still shown.
        val notification: RemoteMessage.Notification? = message.notification

        if (notification != null) {
            // The data map holds the payload's plain string entries, without the reserved keys:
            // the "google." and "gcm." prefixes plus "from", "message_type" and "collapse_key".
            val data = message.data
            var openUrlIntent: Intent
            try {
                val urlString: String? = data["open-url-in-browser"]
                val urlUri: Uri? = Uri.parse(urlString)
                openUrlIntent = Intent("android.intent.action.VIEW", urlUri)
            } catch (t: Throwable) {
                // Any exception while reading the URL or building the view intent lands here, and
                // the tap then opens ClassRef.targetClass through an explicit intent.
                val clazz: Class<*> = ClassRef.targetClass
                val clazzIntent = Intent(this, clazz)
                openUrlIntent = clazzIntent
            }

            openUrlIntent.addFlags(67108864)
            val pendingFlags = 1140850688
            val requestCode = 0
            // Request code 0 is shared by all messages, so PendingIntents whose intents differ
            // only in extras count as the same one.
            val contentIntent = PendingIntent.getActivity(this, requestCode, openUrlIntent, pendingFlags)
            val channelIdResId = R.string.firebase_push_notifications_default_channel_id
            val channelId = getString(channelIdResId)
            val soundUri = RingtoneManager.getDefaultUri(2)
            val notificationBuilder = NotificationBuilder(this, channelId)
            notificationBuilder.notification.icon = R.drawable.mocha_push_notification_icon
            val colorResId = R.color.mocha_firebase_push_notifications_icon_color
            notificationBuilder.color = getColor(colorResId)
            val title = notification.title
            // Title and body may be null; orEmpty turns them into empty text before
            // limitCharSequenceLength trims the length.
            notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(title.orEmpty())
            val text = notification.body
            notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(text.orEmpty())
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.notification.sound = soundUri
            notificationBuilder.notification.audioStreamType = -1
            val audioAttributesBuilder = AudioAttributesHelper.newBuilder()
            val contentType = 4
            AudioAttributesHelper.setContentType(audioAttributesBuilder, contentType)
            val usage = 5
            AudioAttributesHelper.setUsage(audioAttributesBuilder, usage)
            val audioAttributes = AudioAttributesHelper.build(audioAttributesBuilder)
            notificationBuilder.notification.audioAttributes = audioAttributes
            notificationBuilder.contentIntent = contentIntent
            // The string is the value of Context.NOTIFICATION_SERVICE, which is why the cast to
            // NotificationManager holds.
            val manager = this.getSystemService("notification") as NotificationManager
            val sdkInt = Build.VERSION.SDK_INT
            val buildVersionCodeExceeds26 = 26
            if (sdkInt >= buildVersionCodeExceeds26) {
                // The channel gets the same id as the builder, so the notification posts to it;
                // calling this on every message leaves an existing channel's user-changed settings
                // as they are.
                NotificationChannels.ensureInitialized()
                val channel = NotificationChannels.createChannel(channelId)
                manager.createNotificationChannel(channel)
            }

            // A fixed id means each new message replaces the notification still shown from the
            // last one.
            val notifyId = 0
            val builtNotification = notificationBuilder.build()
            manager.notify(notifyId, builtNotification)
        }
    }

    /**
     * The token is only written to AppLog.logError; nothing here stores or sends it.
     */
    public override fun onNewToken(token: String) {
        val message: String = "New Token: " + token
        AppLog.logError(message)
    }
}
