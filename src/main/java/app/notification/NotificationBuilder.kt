package app.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * Collects a notification's parts (the small icon, sound and audio attributes in [notification],
 * the color, title, text and tap intent) and builds it for one channel through NotificationCompat.
 */
class NotificationBuilder(private val context: Context, private val channelId: String) {
    /** Holds the icon, sound, audio stream type and audio attributes copied into the result. */
    val notification = Notification()
    var color: Int = NotificationCompat.COLOR_DEFAULT
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var contentIntent: PendingIntent? = null
    private var autoCancel = false

    fun setAutoCancel(autoCancel: Boolean): NotificationBuilder {
        this.autoCancel = autoCancel
        return this
    }

    @Suppress("DEPRECATION")
    fun build(): Notification {
        val built = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setColor(color)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setContentIntent(contentIntent)
            .setAutoCancel(autoCancel)
            .build()
        built.sound = notification.sound
        built.audioStreamType = notification.audioStreamType
        built.audioAttributes = notification.audioAttributes
        return built
    }

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        /** Cuts a title or text to the length a notification keeps (5,120 characters). */
        @JvmStatic
        fun limitCharSequenceLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_CHARSEQUENCE_LENGTH) text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) else text
    }
}
