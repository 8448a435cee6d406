package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

/**
 * Posts [NotificationPayload]s on the app's default channel (created on first use). Each payload
 * gets its own notification id, so a later one does not replace an earlier one.
 */
class NotificationPublisher(private val context: Context) {
    private var nextId = FIRST_ID

    /**
     * Shows [payload]. Returns the notification id, or -1 when notifications are turned off or
     * not permitted.
     */
    fun publish(payload: NotificationPayload): Int {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) {
            return -1
        }
        val channelId = context.getString(R.string.firebase_push_notifications_default_channel_id)
        if (Build.VERSION.SDK_INT >= 26) {
            val system = context.getSystemService(NotificationManager::class.java)
            if (system != null && system.getNotificationChannel(channelId) == null) {
                system.createNotificationChannel(
                    NotificationChannel(channelId, context.getString(R.string.mocha_keyboard_name), NotificationManager.IMPORTANCE_DEFAULT)
                )
            }
        }
        val id = synchronized(this) { nextId++ }
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.mocha_push_notification_icon)
            .setContentTitle(payload.title)
            .setPriority(payload.priority)
            .setAutoCancel(true)
        payload.text?.let { builder.setContentText(it) }
        payload.icon?.let { builder.setLargeIcon(it) }
        payload.destinationIntent?.let {
            val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            builder.setContentIntent(PendingIntent.getActivity(context, id, it, flags))
        }
        return try {
            manager.notify(id, builder.build())
            id
        } catch (denied: SecurityException) {
            // POST_NOTIFICATIONS not granted (API 33+).
            -1
        }
    }

    private companion object {
        /** Ids below this are the app's fixed notifications (1 is the activation reminder). */
        const val FIRST_ID = 100
    }
}
