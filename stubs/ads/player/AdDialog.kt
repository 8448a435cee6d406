// Stand-in for the Nimbus SDK's full-screen ad dialog (the blocking renderer's Dialog): it shows
// an ad over the app; its close button dismisses it, and the host closes it after a delay.
package ads.player

import android.app.Dialog
import android.content.Context

open class AdDialog(context: Context, @JvmField val host: Host) :
    Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    /** What owns the shown ad: closing it ends the ad and dismisses this dialog. */
    fun interface Host {
        fun close()
    }

    /** How long to wait, in milliseconds, before the host closes the ad on its own. */
    @JvmField var closeDelayMillis: Long = 0L
}
