package app.nimbus

import ads.player.MiviLorView
import ads.player.MraidHost
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.adsbynimbus.render.mraid.Host
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

/** Drives one MRAID ad shown in [adView]: the state told to its script is kept in [host]. */
open class MraidController(@JvmField val adView: MiviLorView, @JvmField val host: Host = Host()) : MraidHost {
    override fun getHost(): Host = host

    /** Opens [uri] in the app that handles it, outside the keyboard. */
    open fun open(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { adView.context.startActivity(intent) }
    }

    /** Removes the ad: its web view is destroyed and the frame leaves its parent. */
    open fun unload() {
        host.State = "hidden"
        adView.findViewById<WebView>(R.id.nimbus_web_view)?.let { (it.parent as? ViewGroup)?.removeView(it); it.destroy() }
        (adView.parent as? ViewGroup)?.removeView(adView)
    }
}

/** Clicks on the ad's buttons: kind 1 is the close button of an expanded ad. */
class ControllerClickListener(@JvmField val controller: MraidController, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) app.controller.ControllerActions.close(controller)
    }
}
