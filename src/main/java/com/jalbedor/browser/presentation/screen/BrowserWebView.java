package com.jalbedor.browser.presentation.screen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The keyboard browser's page view: a WebView with scripts and DOM storage on, as the pages and
 * the browser's injected scripts need. Its client is the browser's page handling
 * (BrowserWebViewClient), with the SDK graph's analytics and the configured search page as home.
 */
public class BrowserWebView extends WebView {
    public BrowserWebView(Context context) {
        super(context);
        setUp();
    }

    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public BrowserWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setUp();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUp() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        com.qualeren.sdk.internal.framework.database.SettingsItemBinding sdk = new com.qualeren.sdk.internal.framework.database.SettingsItemBinding();
        sdk.chevron = app.di2.ComponentHolder.component;
        setWebViewClient(new browser.webview.BrowserWebViewClient(sdk.createDataSource(),
                new app.emojipicker.ActionRunner(com.qualeren.sdk.MochaSdk.Config(), 14)));
    }
}
