package app.mraid

import android.view.View
import android.webkit.WebView
import app.nimbus.MraidController
import kotlin.math.roundToInt

/**
 * One-shot listener for a resize: on the web view's next layout it records the new position (in
 * dp), moves the host to "resized" and tells the ad script.
 */
class ResizeLayoutListener(@JvmField val controller: MraidController, @JvmField val webView: WebView) : View.OnLayoutChangeListener {
    /** A position in dp, with the fields MraidJs writes. */
    class Position(@JvmField val width: Int, @JvmField val height: Int, @JvmField val x: Int, @JvmField val y: Int)

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        val density = view.resources.displayMetrics.density
        val position = Position((view.width / density).roundToInt(), (view.height / density).roundToInt(),
            ((view.left + view.translationX) / density).roundToInt(), ((view.top + view.translationY) / density).roundToInt())
        val host = controller.host
        host.CurrentPosition = position
        host.State = "resized"
        val sb = StringBuilder()
        MraidJs.appendPosition(sb, position, false)
        MraidJs.appendState("resized", sb)
        MraidJs.appendStateChange("resized", sb)
        webView.evaluateJavascript(sb.toString(), null)
    }
}
