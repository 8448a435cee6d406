package vibes.stickers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives StickerPackDownloadService's local "StickerPackDownloadService.status" broadcasts and
 * hands each pack's download state (the "progress" extra) to [onStatus]. Broadcasts without a
 * state are ignored.
 */
class StickerPackDownloadReceiver(private val onStatus: (PackDownloadState) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != ACTION) return
        @Suppress("DEPRECATION")
        val state = intent.getSerializableExtra("progress") as? PackDownloadState ?: return
        onStatus(state)
    }

    companion object {
        const val ACTION = "StickerPackDownloadService.status"
    }
}
