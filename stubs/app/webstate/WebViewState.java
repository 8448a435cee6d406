package app.webstate;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the Open Measurement SDK's ad session state publisher (AdSessionStatePublisher):
 * the session's verification web view (held weakly), when the session started and how far the
 * native view hierarchy has been sent to it (2 sent after a change, 3 sent in full).
 */
public final class WebViewState {
    public final WeakReference<WebView> webView;
    public long startTime = System.nanoTime();
    public int status;

    public WebViewState(WebView webView) {
        this.webView = new WeakReference<>(webView);
    }

    /** The web view the session's scripts run in, or null once it is gone. */
    public WebView getNativeView() {
        return webView.get();
    }
}
