/*
 * A WebViewClient for an embedded browser that injects JavaScript helpers into each page, lets the
 * WebView load only http and https navigation, and after a fully loaded page updates the enclosing
 * ExpandableBrowserView and posts analytics. onPageStarted resets the per-page state (errorState,
 * scriptsInjected) and runs the start listeners. onReceivedError may then record a main-frame
 * failure. onPageFinished injects the scripts, resolves the final error state, runs the finish
 * listeners and hands the URL to trackUrl. trackUrl compares each URL with lastUrl, so a repeated
 * URL, or a new URL with the same search term, is not reported again.
 */
package browser.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.s1_2;

import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;

import app.bundle.ComponentBundle;

import app.device2.AnalyticsImpl;

import app.emojipicker.ActionRunner;

import app.support.SdkHelpers;

import app.util.Intrinsics;


import com.bumptech.glide.d_2;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import com.jalbedor.browser.presentation.screen.ExpandableBrowserView;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.text.StringsKt;

public final class BrowserWebViewClient extends WebViewClient {
    /**
     * Callbacks run in insertion order each time a page finishes with progress 100. Because this
     * is a LinkedHashSet, a listener added twice is held only once.
     */
    public final LinkedHashSet pageFinishedListeners;
    /**
     * Its settings field is cast to AnalyticsImpl whenever an event is posted, so it must hold
     * that type.
     */
    public final ComponentBundle analytics;
    /**
     * Yields the home page URL as a String. It is invoked for every reported page to compare the
     * home domain with the visited domain.
     */
    public final Function0 home;
    /**
     * JavaScript helpers for keyboard input. onEnterClicked submits the focused element's form
     * through a submit button, else a search button matched by class, else form.submit(), and then
     * calls JSBridge.onSubmit. onTextAdded inserts text at the caret, replacing any selection:
     * abcd with caret 2 plus X gives abXcd with caret 3. onBackspaceClicked removes the selection
     * or the character before the caret, so abcd at caret 2 becomes acd at caret 1. Both write
     * through the prototype value setter and dispatch a bubbling input event. scrollToCursor sets
     * scrollLeft to caret × clientWidth/size − clientWidth/2: width 200, size 20 and caret 30 give
     * 200.
     */
    public final String enterKeyScript = "\n            function onEnterClicked() {\n                const activeElement = document.activeElement;\n                const form = activeElement.closest('form');\n                if(!form) {\n                    return;\n                }\n                const submitButton = form.querySelector('input[type=\"submit\"], button[type=\"submit\"]');\n                if (submitButton) {\n                    submitButton.click();\n                } else {\n                    const googleButton = form.querySelector(\"button.gsc-search-button, button.gsc-search-button-v2\");\n                    if (googleButton) {\n                        googleButton.click();\n                    } else {\n                        form.submit();\n                    }\n                }\n                window.JSBridge.onSubmit();\n            }\n            function onTextAdded(textToAdd) {\n                var activeElement = document.activeElement;\n                if (!activeElement || (activeElement.tagName !== 'INPUT' && activeElement.tagName !== 'TEXTAREA')) {\n                    return;\n                }\n                var txt = activeElement.value;\n                var cursorPosition = (typeof activeElement.selectionStart === \"number\" && activeElement.selectionStart >= 0) ?\n                    activeElement.selectionStart :\n                    txt.length;\n                if(cursorPosition < activeElement.selectionEnd) {\n                    txt = [txt.slice(0, cursorPosition), txt.slice(activeElement.selectionEnd)].join('');\n                }\n                txt = [txt.slice(0, cursorPosition), textToAdd, txt.slice(cursorPosition)].join(\"\");\n\n                if (activeElement.tagName === 'INPUT') {\n                    var nativeInputValueSetter = Object.getOwnPropertyDescriptor(window.HTMLInputElement.prototype, \"value\").set;\n                    nativeInputValueSetter.call(activeElement, txt);\n                } else if (activeElement.tagName === 'TEXTAREA') {\n                    var nativeTextAreaValueSetter = Object.getOwnPropertyDescriptor(window.HTMLTextAreaElement.prototype, \"value\").set;\n                    nativeTextAreaValueSetter.call(activeElement, txt);\n                }\n\n                activeElement.focus();\n                const addedTextLength = textToAdd.length;\n                activeElement.setSelectionRange(cursorPosition+addedTextLength, cursorPosition+addedTextLength);\n                var ev = new Event('input', { bubbles: true});\n                activeElement.dispatchEvent(ev);\n                scrollToCursor(activeElement);\n            }\n            function onBackspaceClicked() {\n                const activeElement = document.activeElement;\n                var txt = activeElement.value;\n                var cursorPosition = (typeof activeElement.selectionStart === \"number\" && activeElement.selectionStart >= 0) ?\n                    activeElement.selectionStart :\n                    txt.length;\n                if(cursorPosition < activeElement.selectionEnd) {\n                    txt = [txt.slice(0, cursorPosition), txt.slice(activeElement.selectionEnd)].join('');\n                } else if(cursorPosition>0) {\n                    txt = [txt.slice(0, cursorPosition-1), txt.slice(cursorPosition)].join('');\n                    cursorPosition--;\n                }\n                var valueSetterPrototype = activeElement.tagName === 'TEXTAREA' ? window.HTMLTextAreaElement.prototype : window.HTMLInputElement.prototype;\n                var nativeInputValueSetter = Object.getOwnPropertyDescriptor(valueSetterPrototype, \"value\").set;\n                nativeInputValueSetter.call(activeElement, txt);\n                activeElement.focus();\n                activeElement.setSelectionRange(cursorPosition, cursorPosition);\n                const ev = new Event('input', { bubbles: true});\n                activeElement.dispatchEvent(ev);\n                scrollToCursor(activeElement);\n            }\n            function scrollToCursor(activeElement) {\n                const txt = activeElement.value;\n                const cursorPosition = (typeof activeElement.selectionStart === \"number\" && activeElement.selectionStart >= 0) ?\n                         activeElement.selectionStart :\n                         txt.length;\n                const inputWidth = activeElement.clientWidth;\n                const charWidthApproximation = inputWidth / activeElement.size;\n                const scrollPos = cursorPosition * charWidthApproximation - inputWidth / 2;\n                activeElement.scrollLeft = scrollPos;\n            }\n        ";
    /**
     * Reports touches that end on an INPUT or TEXTAREA to JSBridge.beginInput. The listener is
     * registered for the capture phase, so it fires before bubbling handlers on the target.
     */
    public final String touchScript = "\n            window.addEventListener('touchend', function(event) {\n              if (event.target.tagName.toUpperCase() === 'INPUT' || event.target.tagName.toUpperCase() === 'TEXTAREA') {\n                    window.JSBridge.beginInput();\n                }\n            }, true);\n        ";
    /**
     * Sends the blurred element's value, or an empty string when it has none, to
     * JSBridge.endInput. This happens on every focusout in the document, not only for text fields.
     */
    public final String focusOutScript = "\n            document.addEventListener('focusout', function(event) {\n                const text = event.target.value ? event.target.value : '';\n                window.JSBridge.endInput(text);\n            });\n        ";
    /**
     * Centres the first input plus 40px so a submit button below it stays visible. Example: a 50px
     * input at top 700 in an 800px window not yet scrolled gives 0 + 700 - 400 + 25 + 40 = 365.
     */
    public final String scrollScript = "\n        function scrollToInput(inputField) {\n            const offsetToShowSubmitButton = 40;\n            const inputRect = inputField.getBoundingClientRect();\n            const scrollTop = window.scrollY + inputRect.top - (window.innerHeight / 2) + (inputRect.height / 2) + offsetToShowSubmitButton;\n\n            window.scrollTo(0, scrollTop);\n        }\n        function waitForInput() {\n            var observer = new MutationObserver(function(mutations) {\n                const inputField = document.querySelector('input');\n                if (inputField) {\n                    scrollToInput(inputField);\n                }\n            })\n            observer.observe(document.body, {childList: true, subtree: true});\n        }\n        waitForInput();\n    ";
    /**
     * Remembers location.href and, on any DOM mutation under body, reports a changed URL once to
     * JSBridge.onUrlChanged. A URL change made without a page load is noticed only when a DOM
     * mutation follows it.
     */
    public final String urlChangeScript = "\n            var previousPageUrl = window.location.href;\n            const urlObserver = new MutationObserver(function(mutations) {\n                mutations.forEach(function(mutation) {\n                    if (window.location.href !== previousPageUrl) {\n                         window.JSBridge.onUrlChanged(window.location.href);\n                         previousPageUrl = window.location.href;\n                    }\n                })\n            })\n            urlObserver.observe(document.body, { childList: true, subtree: true });\n    ";
    /**
     * The URL last reported by trackUrl. It starts as an empty string, so the first non-blank page
     * always differs from it.
     */
    public String lastUrl;
    /**
     * Callbacks run in insertion order at the start of every page load, after errorState and
     * scriptsInjected are reset.
     */
    public final LinkedHashSet pageStartListeners;
    /**
     * Set when onPageFinished injects the scripts and cleared by onPageStarted, so injection
     * happens at most once per load.
     */
    public boolean scriptsInjected;
    /**
     * Null from onPageStarted until onReceivedError sets GENERIC_ERROR for a main-frame failure.
     * onPageFinished at progress 100 replaces it with the resolved state.
     */
    public BrowserErrorState errorState;
    /**
     * When true, the next page that finishes at progress 100 clears the WebView's back and forward
     * history, and this flag is then reset.
     */
    public boolean clearHistoryPending;

    /**
     * Returns the q query parameter, falling back to search_term, or null when neither is present.
     * For q=cats&search_term=dogs it returns cats.
     */
    public static String extractSearchTerm(String url) {
        Uri uri = Uri.parse(url);
        // Opaque URIs such as about:blank carry no query parameters
        if (!uri.isHierarchical()) {
            return null;
        }
        String searchTerm = uri.getQueryParameter("q");
        if (searchTerm == null) {
            searchTerm = uri.getQueryParameter("search_term");
        }

        return searchTerm;
    }

    /**
     * Reports a finished page to analytics. A null, blank or unchanged URL is ignored, as is a URL
     * whose search term equals the previous URL's. Otherwise lastUrl is updated, a search event is
     * posted when the term is non-empty, and a web_page_shown event is posted every time.
     */
    public final void trackUrl(String pageUrl) {
        String url = pageUrl;
        if (pageUrl != null) {
            if (!StringsKt.isBlank((CharSequence)pageUrl)) {
                if (!Intrinsics.safeEquals(pageUrl, lastUrl)) {
                    String previousUrl = lastUrl;
                    String searchTerm = extractSearchTerm(url);
                    String previousSearchTerm = extractSearchTerm(previousUrl);
                    // Example: after a URL with q=cats, a URL with q=cats&start=10 also gives
                    // cats, so nothing is posted and lastUrl keeps the first URL. A URL with
                    // q=dogs would be reported.
                    if (searchTerm == null || previousSearchTerm == null || !Intrinsics.safeEquals(searchTerm, previousSearchTerm)) {
                        // lastUrl advances only on pages that are reported.
                        lastUrl = url;
                        ComponentBundle bundle = analytics;
                        Uri uri = Uri.parse(url);
                        // The home URL is read again for each reported page, not cached.
                        Uri homeUri = Uri.parse((String) home.invoke());
                        String currentDomain = null;

                        String homeDomain;
                        if (uri != null) {
                            String currentHost = uri.getHost();
                            if (currentHost != null) {
                                // Domains are compared after the first host label is dropped, so
                                // hosts a.b.c and d.b.c count as the same domain.
                                currentDomain = topLevelDomain(currentHost);
                            }
                        }

                        if (homeUri != null) {
                            String homeHost = homeUri.getHost();
                            homeDomain = null;
                            if (homeHost != null) {
                                homeDomain = topLevelDomain(homeHost);
                            }
                        } else {
                            homeDomain = null;
                        }

                        // Only pages on the home page's domain are reported with their origin
                        String webPageUrl;
                        if (Intrinsics.safeEquals(currentDomain, homeDomain) && uri != null) {
                            String scheme = uri.getScheme();
                            String host = uri.getHost();
                            StringBuilder sbuff = new StringBuilder();
                            sbuff.append(scheme);
                            sbuff.append("://");
                            sbuff.append(host);
                            webPageUrl = sbuff.toString();
                        } else {
                            webPageUrl = "hidden";
                        }

                        // The search event is posted before the page event and carries the term
                        // and its length as a string; cats gives 4.
                        if (searchTerm != null && searchTerm.length() > 0) {
                            bundle.getClass();
                            AnalyticsEvent event = SdkHelpers.createEvent(AnalyticsEvent.Companion, searchTerm, AnalyticsScreen.BROWSER_SEARCH, String.valueOf(searchTerm.length()), null, 8);

                            ((AnalyticsImpl)bundle.settings).postEvent(event, false);
                        }

                        bundle.getClass();
                        Intrinsics.checkParameterNotNull(webPageUrl, "webPageURL");
                        // The page event gives this browser the name embw and carries webPageUrl
                        // as extra.
                        AnalyticsEvent pageShownEvent = new AnalyticsEvent("web_page_shown", 4);
                        pageShownEvent.putParameter("name", "embw");
                        pageShownEvent.putParameter("extra", webPageUrl);

                        ((AnalyticsImpl)bundle.settings).postEvent(pageShownEvent, false);
                    }
                }

            }
        }
    }

    // Drops the first label of the host, e.g. "www.example.com" -> "example.com"
    public static String topLevelDomain(String domain) {
        // Scans for the first dot, then drops it. a.b.c gives .b.c and then b.c, keeping every
        // label after the first. A host with no dot gives an empty string, and so does a host such
        // as a. that ends at its only dot.
        int length = domain.length();
        int index = 0;
        String str;
        while (true) {
            if (index >= length) {
                str = "";
                break;
            }

            if (domain.charAt(index) == '.') {
                str = domain.substring(index);
                Intrinsics.checkNotNullMessage(str, "substring(...)");
                break;
            }

            ++index;
        }

        return StringsKt.drop(str, 1);
    }

    /**
     * Injects the scripts once per load. Only when progress reports 100 does it clear pending
     * history, run the finish listeners, resolve errorState, update the enclosing browser view and
     * track the URL. Calls made at lower progress only inject the scripts.
     */
    @Override
    public final void onPageFinished(WebView webView, String url) {
        Intrinsics.checkParameterNotNull(webView, "webView");
        if (!scriptsInjected) {
            scriptsInjected = true;
            webView.evaluateJavascript(enterKeyScript + touchScript + focusOutScript + urlChangeScript, null);
            // scrollScript runs only on a page with no back history, that is, the first entry in
            // this WebView's list.
            if (!webView.canGoBack()) {
                webView.evaluateJavascript(scrollScript, null);
            }
        }

        if (webView.getProgress() == 100) {
            if (clearHistoryPending) {
                // Clearing happens after the new page is current, which leaves that page as the
                // only history entry.
                webView.clearHistory();
                clearHistoryPending = false;
            }

            Function0 listener;
            for(Iterator iterator = pageFinishedListeners.iterator(); iterator.hasNext(); listener.invoke()) {
                listener = (Function0)iterator.next();
            }

            Context context = webView.getContext();
            Intrinsics.checkNotNullMessage(context, "getContext(...)");
            BrowserErrorState state;
            // Resolution order: if d_2.s0(context) returns false the state is NO_CONNECTION, even
            // when an error was recorded. Otherwise a recorded GENERIC_ERROR is kept, and anything
            // else becomes NONE.
            if (!d_2.s0(context)) {
                state = BrowserErrorState.NO_CONNECTION;
            } else if (Intrinsics.safeEquals(errorState, BrowserErrorState.GENERIC_ERROR)) {
                state = errorState;
            } else {
                state = BrowserErrorState.NONE;
            }

            errorState = state;
            if (state != null) {
                ExpandableBrowserView browserView = null;
                ViewParent parent = webView.getParent();

                // The error views and the toolbar are updated only when the WebView's direct
                // parent is an ExpandableBrowserView. Otherwise only errorState and tracking
                // change.
                if (parent instanceof ExpandableBrowserView) {
                    browserView = (ExpandableBrowserView)parent;
                }

                if (browserView != null) {
                    ImageView noConnectionSymbol = (ImageView)browserView.findViewById(R.id.no_connection_symbol);
                    if (noConnectionSymbol != null) {
                        int visibility;
                        if (Intrinsics.safeEquals(state, BrowserErrorState.NONE)) {
                            // 8 is View.GONE and 0 is View.VISIBLE. The icon hides when there is
                            // no error and shows for both error states.
                            visibility = 8;
                        } else {
                            if (!Intrinsics.safeEquals(state, BrowserErrorState.GENERIC_ERROR) && !Intrinsics.safeEquals(state, BrowserErrorState.NO_CONNECTION)) {
                                throw new s1_2(0, 0);
                            }
                            visibility = 0;
                        }
                        noConnectionSymbol.setVisibility(visibility);
                    }

                    TextView errorMessage = (TextView)browserView.findViewById(R.id.browser_error_message);
                    if (errorMessage != null) {
                        if (Intrinsics.safeEquals(state, BrowserErrorState.NONE)) {
                            errorMessage.setVisibility(8);
                        } else if (Intrinsics.safeEquals(state, BrowserErrorState.GENERIC_ERROR)) {
                            errorMessage.setText(browserView.getContext().getText(R.string.something_went_wrong));
                            errorMessage.setVisibility(0);
                        } else if (Intrinsics.safeEquals(state, BrowserErrorState.NO_CONNECTION)) {
                            errorMessage.setText(browserView.getContext().getText(R.string.no_connection));
                            errorMessage.setVisibility(0);
                        }
                    }

                    // The same page-position reset that onPageStarted performs.
                    browserView.setBrowserPagePosition(null);
                    View toolbar = browserView.findViewById(R.id.browser_toolbar);
                    Intrinsics.checkNotNullMessage(toolbar, "findViewById(...)");
                    // The toolbar shows only for an error-free page that has back history. It is
                    // hidden on the first page and whenever an error is shown.
                    int toolbarVisibility = Intrinsics.safeEquals(state, BrowserErrorState.NONE) && webView.canGoBack() ? 0 : 8;
                    toolbar.setVisibility(toolbarVisibility);
                }
            }

            // Tracking runs for every fully loaded page, including error pages and pages with no
            // browser view parent.
            trackUrl(url);
        }
    }

    /**
     * Starts a new load. errorState and scriptsInjected are cleared before any listener runs, so
     * onPageFinished judges this page only by its own errors and injects the scripts again. A null
     * webView skips only the view reset.
     */
    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        ExpandableBrowserView browserView = null;
        errorState = null;
        scriptsInjected = false;
        ViewParent obj = webView != null ? webView.getParent() : null;
        if (obj instanceof ExpandableBrowserView) {
            browserView = (ExpandableBrowserView) obj;
        }

        if (browserView != null) {
            browserView.setBrowserPagePosition(null);
        }

        Function0 listener;
        for (Iterator iterator = pageStartListeners.iterator(); iterator.hasNext(); listener.invoke()) {
            listener = (Function0) iterator.next();
        }

        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        Intrinsics.checkParameterNotNull(request, "request");
        String url = request.getUrl().toString();
        return url != null && (!StringsKt.startsWith(url, "https://", false) && !StringsKt.startsWith(url, "http://", false));
    }

    /**
     * Older String overload with the same rule. A null url returns false.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return url != null && (!StringsKt.startsWith(url, "https://", false) && !StringsKt.startsWith(url, "http://", false));
    }

    /**
     * Only a failure of the main frame, or a call without a request, marks the page as
     * GENERIC_ERROR. A subresource failure leaves errorState unchanged.
     */
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        if (request == null || request.isForMainFrame()) {
            errorState = BrowserErrorState.GENERIC_ERROR;
        }

        super.onReceivedError(webView, request, error);
    }

    /**
     * home is an ActionRunner stored as a Function0 and invoked to get the home URL. lastUrl
     * starts empty, and both listener sets start empty.
     */
    public BrowserWebViewClient(ComponentBundle analytics, ActionRunner home) {
        Intrinsics.checkParameterNotNull(analytics, "analytics");
        this.analytics = analytics;
        this.home = home;
        lastUrl = "";
        pageStartListeners = new LinkedHashSet();
        pageFinishedListeners = new LinkedHashSet();
    }

}
