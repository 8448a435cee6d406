package hubviews

import android.content.Context

/** A social-hub panel part that hosts a web view: gives the context its views are built in. */
interface HubViewSource {
    val context: Context
}

/** The hub part that shows a web page in a JavaScript-enabled WebView. */
interface HubWebViewSource : HubViewSource

/** The hub part that shows a YouTube player. */
interface HubYouTubeSource : HubViewSource
