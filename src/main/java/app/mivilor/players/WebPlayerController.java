package app.mivilor.players;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.functions.Function1;

/**
 * A player that shows a network's embedded player page in a WebView created on first use. A tap
 * on a link that leaves the embed host is not followed in the player: the URL goes to callback
 * (the presenter's onVideoExternalLinkClicked) instead.
 */
public abstract class WebPlayerController implements PlayerController {
    public final Context context;
    /** Receives the URL of a link tapped in the player; set by the presenter on each bind. */
    public Function1 callback;
    public boolean attached;
    private WebView webView;

    protected WebPlayerController(Context context) {
        this.context = context;
    }

    /** The embed page URL that plays the video with the given id. */
    protected abstract String embedUrl(String videoId);

    /** The host the embed page is served from; links to other hosts are handed to callback. */
    protected abstract String embedHost();

    /** Starts the video with the given id. */
    @SuppressLint("SetJavaScriptEnabled")
    public final void play(String videoId) {
        if (webView == null) {
            webView = new WebView(context);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    Uri url = request.getUrl();
                    String host = url.getHost();
                    if (host != null && host.endsWith(embedHost())) {
                        return false;
                    }
                    Function1 listener = callback;
                    if (listener != null) {
                        listener.invoke(url.toString());
                    }
                    return true;
                }
            });
        }
        webView.onResume();
        webView.loadUrl(embedUrl(videoId));
    }

    @Override
    public final View getView() {
        return webView;
    }

    @Override
    public final void reset(boolean clearView) {
        if (webView != null && clearView) {
            webView.loadUrl("about:blank");
        }
    }

    @Override
    public final void stop() {
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public final void setAttached(boolean attached) {
        this.attached = attached;
    }
}
