/*
 * Wires the browser toolbar's buttons to the page view found around it and keeps the buttons' look
 * in step with page loading. Click handlers look the page up when clicked. On attach, the toolbar
 * hooks into the page's client so that page-start and page-finished events reach it, then sets the
 * back and forward state. findWebView caches the first page view it finds, and the listening flag
 * keeps the hooks from being added again when the view is reattached.
 */
package com.jalbedor.browser.presentation.screen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.emojipicker.ActionRunner;
import browser.webview.BrowserWebViewClient;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

/**
 * The keyboard browser's toolbar: back, forward, refresh and home buttons over the page view of
 * the same browser screen, and a spinner shown in place of refresh while a page loads. Back and
 * forward are dimmed when the page has no history that way. Home opens the homepage override (the
 * page the browser was opened with).
 */
public class BrowserToolbarView extends ConstraintLayout {
    /**
     * Alpha of back or forward while disabled; enabled buttons return to full opacity.
     */
    private static final float DISABLED_ALPHA = 0.3f;

    private String homepageOverride;
    private WebView webView;
    /**
     * Set only once the client listeners are registered; it stays false when the client could not
     * be read, so a later attach tries again.
     */
    private boolean listening;

    public BrowserToolbarView(Context context) {
        super(context);
    }

    public BrowserToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrowserToolbarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHomepageOverride(String url) {
        this.homepageOverride = url;
    }

    public String getHomepageOverride() {
        return homepageOverride;
    }

    @Override
    protected void onFinishInflate() {
        // The child buttons can only be found once inflation has finished, so the handlers are
        // registered here; setClick skips any button id the layout lacks.
        super.onFinishInflate();
        setClick(R.id.back_button, () -> {
            WebView page = findWebView();
            if (page != null && page.canGoBack()) {
                page.goBack();
            }
        });
        setClick(R.id.forward_button, () -> {
            WebView page = findWebView();
            if (page != null && page.canGoForward()) {
                page.goForward();
            }
        });
        setClick(R.id.refresh_button, () -> {
            WebView page = findWebView();
            if (page != null) {
                page.reload();
            }
        });
        setClick(R.id.home_button, () -> {
            WebView page = findWebView();
            // With no homepage override set, home does nothing.
            if (page != null && homepageOverride != null) {
                page.loadUrl(homepageOverride);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        WebView page = findWebView();
        // With no page found yet, or with the hooks already in place, nothing is added and the
        // button state is not refreshed either.
        if (page == null || listening) {
            return;
        }
        // getWebViewClient exists only from API 26, so on older devices the client is null, no
        // listeners are added and listening stays false.
        WebViewClient client = android.os.Build.VERSION.SDK_INT >= 26 ? page.getWebViewClient() : null;
        if (client instanceof BrowserWebViewClient) {
            BrowserWebViewClient browserClient = (BrowserWebViewClient) client;
            // Two listeners per event, each an ActionRunner on this toolbar with its own kind
            // number.
            browserClient.pageStartListeners.add(new ActionRunner(this, 9));
            browserClient.pageStartListeners.add(new ActionRunner(this, 8));
            browserClient.pageFinishedListeners.add(new ActionRunner(this, 10));
            browserClient.pageFinishedListeners.add(new ActionRunner(this, 11));
            listening = true;
        }
        updateNavigationButtonsState();
    }

    /** Dims back and forward when the page cannot go that way. */
    public void updateNavigationButtonsState() {
        WebView page = findWebView();
        setEnabledState(R.id.back_button, page != null && page.canGoBack());
        setEnabledState(R.id.forward_button, page != null && page.canGoForward());
    }

    /** Shows the spinner in place of the refresh button. */
    public static void startSpinner(BrowserToolbarView toolbar) {
        toolbar.setVisible(R.id.browser_spinner, true);
        toolbar.setVisible(R.id.refresh_button, false);
    }

    /** Brings the refresh button back in place of the spinner. */
    public static void stopSpinner(BrowserToolbarView toolbar) {
        toolbar.setVisible(R.id.browser_spinner, false);
        toolbar.setVisible(R.id.refresh_button, true);
    }

    /**
     * Walks outward and searches each ancestor's whole subtree for the webview id, so the page in
     * the nearest enclosing screen wins. The first hit is kept for the view's lifetime; a miss is
     * not kept, so a later call searches again.
     */
    private WebView findWebView() {
        if (webView != null) {
            return webView;
        }
        ViewParent parent = getParent();
        while (parent instanceof View) {
            View found = ((View) parent).findViewById(R.id.webview);
            if (found instanceof WebView) {
                webView = (WebView) found;
                return webView;
            }
            parent = parent.getParent();
        }
        return null;
    }

    private void setClick(int id, Runnable action) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(v -> action.run());
        }
    }

    private void setEnabledState(int id, boolean enabled) {
        View view = findViewById(id);
        if (view != null) {
            view.setEnabled(enabled);
            view.setAlpha(enabled ? 1f : DISABLED_ALPHA);
        }
    }

    private void setVisible(int id, boolean visible) {
        View view = findViewById(id);
        if (view != null) {
            // GONE rather than INVISIBLE, so whichever of spinner and refresh is hidden takes no
            // room in the layout.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
