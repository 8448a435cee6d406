package app.mivilor.players;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import app.factory.LazyProvider;
import app.mivilor.FeedItem;
import hubviews.HubWebViewSource;
import kotlin.jvm.functions.Function1;

/**
 * A player that shows a feed item's page in the hub's JavaScript-enabled WebView (LazyProvider
 * kind 16), created on first use.
 */
public abstract class WebPlayerController implements PlayerController, HubWebViewSource {
    public final Context context;
    /** Receives the URL of a link tapped in the player; set by the presenter on each bind. */
    public Function1 callback;
    public boolean attached;
    private WebView webView;

    protected WebPlayerController(Context context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final Function1 getCallback() {
        return callback;
    }

    /** Loads the item's page. */
    @Override
    public final void play(FeedItem item) {
        if (webView == null) {
            webView = (WebView) new LazyProvider(this, 16).invoke();
        }
        webView.onResume();
        webView.loadUrl(item.url);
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
