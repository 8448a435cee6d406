package app.webview;

import app.webstate.WebViewState;

/**
 * Stand-in for the Open Measurement SDK's internal ad session (AdSessionInternal) as the session
 * registry holds it: its id and the publisher that talks to the session's verification web view.
 */
public final class WebViewEntry {
    public final String id;
    public final WebViewState state;

    public WebViewEntry(String id, WebViewState state) {
        this.id = id;
        this.state = state;
    }
}
