package com.calsara.keyboard.features.firebasePushNotifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.core.AppLog
import app.map.PayloadMap
import app.notification.AudioAttributesHelper
import app.notification.NotificationBuilder
import app.notify.NotificationChannels
import app.startup.ClassRef
import app.util2.TaggedHolder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.s_2
import com.google.firebase.messaging.t_2
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

class CustomFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: t_2) {
        var notification: s_2? = message.f
        val payload: Bundle = message.d
        // A message with no notification part but an emergency-tagged payload gets one built from
        // that payload, so it is still shown.
        if (notification == null && TaggedHolder.isEmergency(payload)) {
            val taggedEmergency = TaggedHolder(payload)
            message.f = s_2(taggedEmergency)
        }
        notification = message.f

        // A message that still has no notification part shows nothing.
        if (notification != null) {
            // Builds the data map from the payload's plain string entries
            if (message.e == null) {
                val dataMap = PayloadMap(0)
                for (key: String in payload.keySet()) {
                    val value = payload.get(key)
                    if (value !is String) {
                        continue
                    }
                    // Keeps only string values and skips reserved keys: the "google." and "gcm."
                    // prefixes plus "from", "message_type" and "collapse_key".
                    if (key.startsWith("google.")) {
                        continue
                    }
                    if (key.startsWith("gcm.")) {
                        continue
                    }
                    if (key == "from") {
                        continue
                    }
                    if (key == "message_type") {
                        continue
                    }
                    if (key == "collapse_key") {
                        continue
                    }
                    dataMap[key] = value
                }
                message.e = dataMap
            }

            val data = message.e
            var openUrlIntent: Intent
            // Without an "open-url-in-browser" entry, Uri.parse(null) throws, and the notification
            // opens ClassRef.targetClass instead.
            try {
                val urlString: String? = data.get("open-url-in-browser") as String?
                val urlUri: Uri? = Uri.parse(urlString)
                openUrlIntent = Intent("android.intent.action.VIEW", urlUri)
            } catch (t: Throwable) {
                val clazz: Class<*> = ClassRef.targetClass
                val clazzIntent = Intent(this, clazz)
                openUrlIntent = clazzIntent
            }

            openUrlIntent.addFlags(67108864)
            val pendingFlags = 1140850688
            val requestCode = 0
            val contentIntent = PendingIntent.getActivity(this, requestCode, openUrlIntent, pendingFlags)
            val channelIdResId = R.string.firebase_push_notifications_default_channel_id
            val channelId = getString(channelIdResId)
            val soundUri = RingtoneManager.getDefaultUri(2)
            val notificationBuilder = NotificationBuilder(this, channelId)
            notificationBuilder.notification.icon = R.drawable.mocha_push_notification_icon
            val colorResId = R.color.mocha_firebase_push_notifications_icon_color
            notificationBuilder.color = getColor(colorResId)
            val title = notification.a
            notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(title.toString())
            val text = notification.b
            notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(text.toString())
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
            val manager = this.getSystemService("notification") as NotificationManager
            val sdkInt = Build.VERSION.SDK_INT
            val buildVersionCodeExceeds26 = 26
            // Notification channels exist only from API 26. Creating a channel again with the same
            // id keeps the settings the user changed, so repeating it for each message leaves them
            // in place.
            if (sdkInt >= buildVersionCodeExceeds26) {
                NotificationChannels.ensureInitialized()
                val channel = NotificationChannels.createChannel(channelId)
                manager.createNotificationChannel(channel)
            }

            // With a fixed id of 0 and no tag, each new push replaces the previous one, so at most
            // one is shown.
            val notifyId = 0
            val builtNotification = notificationBuilder.build()
            manager.notify(notifyId, builtNotification)
        }
    }

    /**
     * The token is only written to the error log; nothing else receives it here.
     */
    public override fun onNewToken(token: String) {
        val message: String = "New Token: " + token
        AppLog.logError(message)
    }
}
