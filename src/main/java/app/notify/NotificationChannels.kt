package app.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** Notification channels (API 26+): the push channel is created with its id as its name, at default importance. */
object NotificationChannels {
    /** Nothing to set up before a channel is made; kept for the callers' order of calls. */
    @JvmStatic
    fun ensureInitialized() {
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun createChannel(channelId: String): NotificationChannel =
        NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT)
}
