package notification

import android.content.Intent
import android.graphics.Bitmap

/**
 * One notification to show: [title], an optional [text] and large [icon], the [destinationIntent]
 * opened on tap (null opens nothing) and its [priority] (NotificationCompat.PRIORITY_*, -2..2).
 */
data class NotificationPayload(
    val title: String,
    val text: String? = null,
    val icon: Bitmap? = null,
    val destinationIntent: Intent? = null,
    val priority: Int = 0,
)
