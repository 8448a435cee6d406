package hubviews

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The social hub's web view client. Kind 0 serves the hub's web page, which keeps http(s) links in
 * the view; kind 1 serves the YouTube player, whose page must stay the player, so every link it
 * opens goes out: to the source's callback, or without one to an outside app. Links with other
 * schemes always go to an outside app.
 */
class HubWebViewClient(val source: HubViewSource, val kind: Int) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        val web = uri.scheme == "http" || uri.scheme == "https"
        if (kind == 0 && web) return false
        // A web link goes to the source's callback (the presenter opens it), any other outside.
        @Suppress("UNCHECKED_CAST")
        val callback = source.callback as ((String) -> Any?)?
        if (web && callback != null) callback(uri.toString()) else openOutside(uri)
        return true
    }

    private fun openOutside(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            source.context.startActivity(intent)
        } catch (_: ActivityNotFoundException) {
        }
    }
}
