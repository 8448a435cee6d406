package hubviews

import android.content.Context

/**
 * A social-hub panel part that hosts a web view: gives the context its views are built in and
 * the callback that opens the links the view does not keep.
 */
interface HubViewSource {
    val context: Context

    /** Takes the links the view sends out (the presenter's onVideoExternalLinkClicked), or null. */
    val callback: Function1<*, *>?
}

/** The hub part that shows a web page in a JavaScript-enabled WebView. */
interface HubWebViewSource : HubViewSource

/** The hub part that shows a YouTube player. */
interface HubYouTubeSource : HubViewSource
