/*
 * Opens or shares links from a Context. openLink either launches the link as-is through a
 * browsable intent, or first rewrites it with MochaSdk.getMonetisedLinkForDomain. The rewritten
 * link is shown in an in-keyboard expandable browser when com.bumptech.glide.d_2.F0(context) is
 * true and the link is not a Google https URL. Otherwise it is launched externally. shareLink
 * sends text through a system chooser. After each external launch the optional listener runs.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.browser.BrowserComponent;
import app.databinding2.BrowserScreenBinding;
import app.databinding2.BrowserToolbarBinding;
import app.di2.MochaSdkComponent;
import app.emoji.FunctionRefAdapter;
import app.emoji.SearchController;
import app.emoji.SearchScreen;
import app.keyboard.components.DefaultViewsHandler;
import app.keyboard.components.ImeHolder;
import app.keyboard.components.KeyboardComponents;
import app.keyboard.components.KeysHandler;
import app.keyboard.components.LifecycleListenerRegistry;
import app.keyboard.components.LifecycleOwner;
import ime.EditorImpl;
import app.keyboard.components.ViewsHandler;
import app.keyboard.ui.BrowserHost;
import app.keyboard.ui.DispatchTask;
import app.keyboard.ui.DragBarController;
import app.keyboard.ui.ListenerRegistry;
import app.scope.ComponentProvider;
import ba.h0_2;

import com.qualeren.sdk.MochaSdk;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import com.jalbedor.browser.presentation.screen.BrowserWebView;
import com.jalbedor.browser.presentation.screen.ExpandableBrowserView;

import java.util.Set;
import java.util.regex.Pattern;

public final class LinkOpener {
    public final Context context;
    /**
     * Optional hook run right after an activity or chooser is started. It does not run when the
     * link opens in the in-keyboard browser.
     */
    public zl.a_2 listener;

    public LinkOpener(Context context) {
        gg.h_2.i(context, "context");
        this.context = context;
    }

    /**
     * When z is true the link is parsed exactly as given: no scheme is added and no monetised
     * rewrite happens.
     */
    public final void openLink(String str, boolean z) {
        try {
            gg.h_2.i(str, "link");
            Context context = this.context;
            if (z) {
                // Parsing with flag 1 and adding the BROWSABLE category match the fallback launch
                // further down. Only the URI string differs between the two.
                Intent parseUri = Intent.parseUri(str, 1);
                parseUri.setFlags(268435456);
                parseUri.addCategory("android.intent.category.BROWSABLE");
                context.startActivity(parseUri);
                zl.a_2 action2 = this.listener;
                if (action2 != null) {
                    action2.c();
                    return;
                }
                return;
            }
            String monetisedLinkForDomain = MochaSdk.getMonetisedLinkForDomain((oo.o_2.D1(str, "http://", false) || oo.o_2.D1(str, "https://", false)) ? str : "https://".concat(str));
            if (com.bumptech.glide.d_2.F0(context)) {
                Pattern compile = Pattern.compile("^https://(.*\\.)*google\\.[a-z]{2,}(\\.[a-z]{2})?");
                gg.h_2.h(compile, "compile(...)");
                if (!compile.matcher(str).find()) {
                    BrowserComponent browserComponent = h0_2.a;
                    // With no browser component registered, this path throws instead of falling
                    // back to the external intent.
                    if (browserComponent == null) {
                        gg.h_2.O("browserComponent");
                        throw null;
                    }
                    // The component is cast to the concrete SDK type so its fields b, a and d can
                    // supply the context, the keyboard components and the listener registry.
                    com.qualeren.sdk.internal.framework.database.a_2 sdkComponent = (com.qualeren.sdk.internal.framework.database.a_2) browserComponent;
                    Context context2 = ((MochaSdkComponent) ((ComponentProvider) sdkComponent.b)).context;
                    sg.a_2.T(context2);
                    BrowserHost browserHost = sdkComponent.b();
                    KeyboardComponents keyboardComponents = (KeyboardComponents) sdkComponent.a;
                    ViewsHandler viewsHandler = keyboardComponents.getViewsHandler();
                    sg.a_2.T(viewsHandler);
                    LifecycleOwner lifecycleOwner = keyboardComponents.getLifecycleOwner();
                    sg.a_2.T(lifecycleOwner);
                    KeysHandler keysHandler = keyboardComponents.getKeysHandler();
                    sg.a_2.T(keysHandler);
                    ListenerRegistry listenerRegistry = (ListenerRegistry) ((ll.e_2) sdkComponent.d).get();
                    gg.h_2.i(listenerRegistry, "browserPopupLifecycleOwner");
                    Context context3 = context2;
                    // The controller is built against the keyboard's own context, views, lifecycle
                    // and keys handler, not the Context held by this class.
                    DragBarController dragBarController2 = new DragBarController(context3, browserHost, viewsHandler, lifecycleOwner, keysHandler, listenerRegistry);
                    gg.h_2.i(monetisedLinkForDomain, "url");
                    ((LifecycleListenerRegistry) lifecycleOwner).addLifecycleListener(dragBarController2);
                    ImeHolder imeKeysHandler = (ImeHolder) keysHandler;
                    gg.h_2.i(dragBarController2.keyCallback, "callback");
                    ((Set) imeKeysHandler.ime.keyPressedCallbacks).add(dragBarController2.keyCallback);
                    // The layout is inflated without a parent. It is attached later, when its root
                    // is passed to addExpandableView.
                    dragBarController2.binding = BrowserScreenBinding.bind(com.bumptech.glide.d_2.v0(context3).inflate(R.layout.mocha_jalbedor_browser_view, null, false));
                    dragBarController2.updateDragBar();
                    BrowserScreenBinding browserScreenBinding2 = dragBarController2.binding;
                    // The browser is wired in this order: expand handler, always-listen header,
                    // stop listener, homepage and first load, then attachment to the keyboard
                    // views. p() is called last, once the view is attached.
                    if (browserScreenBinding2 != null) {
                        ((ExpandableBrowserView) browserScreenBinding2.expandableBrowser).setExpandableViewHandler(dragBarController2.focusListener);
                        ((ExpandableBrowserView) browserScreenBinding2.expandableBrowser).setAlwaysListenViews(h0_2.E0((ConstraintLayout) browserScreenBinding2.headerLayout));
                        DispatchTask dispatchTask = dragBarController2.stopListener;
                        gg.h_2.i(dispatchTask, "listener");
                        ((ExpandableBrowserView) browserScreenBinding2.expandableBrowser).k.add(dispatchTask);
                        ((BrowserToolbarBinding) browserScreenBinding2.toolbar).toolbarView.setHomepageOverride(monetisedLinkForDomain);
                        ((BrowserWebView) browserScreenBinding2.webView).loadUrl(monetisedLinkForDomain);
                        ExpandableBrowserView expandableBrowserView = (ExpandableBrowserView) browserScreenBinding2.browserRoot;
                        gg.h_2.h(expandableBrowserView, "getRoot(...)");
                        ((DefaultViewsHandler) viewsHandler).addExpandableView(expandableBrowserView);
                        ((ExpandableBrowserView) browserScreenBinding2.expandableBrowser).p();
                    }
                    // Each SearchController in the registry has its screen focused and its back
                    // button hidden. The focus listener on its search field is cleared, and a
                    // listener is added to its editor. Each time, screen is re-read and
                    // null-checked, so a controller without a screen only gets the editor
                    // listener.
                    Set set = ol.t_2.C2(listenerRegistry.items);
                    for (Object next : set) {
                        SearchController searchController = (SearchController) next;
                        SearchScreen searchScreen = searchController.screen;
                        if (searchScreen != null) {
                            searchScreen.focusSearch();
                        }
                        SearchScreen searchScreen2 = searchController.screen;
                        if (searchScreen2 != null) {
                            searchScreen2.hideBackButton();
                        }
                        SearchScreen searchScreen3 = searchController.screen;
                        View searchField = searchScreen3 != null ? searchScreen3.getSearchField() : null;
                        if (searchField != null) {
                            searchField.setOnFocusChangeListener(null);
                        }
                        ((EditorImpl) searchController.editor).addListener(new FunctionRefAdapter(searchController, 1));
                    }
                    // The in-keyboard path returns here, so the listener below is not run.
                    return;
                }
            }
            // Reached when the d_2.F0 check fails or the link is a Google URL. Unlike the z
            // branch, it launches the monetised link.
            Intent parseUri2 = Intent.parseUri(monetisedLinkForDomain, 1);
            parseUri2.setFlags(268435456);
            parseUri2.addCategory("android.intent.category.BROWSABLE");
            context.startActivity(parseUri2);
            zl.a_2 action22 = this.listener;
            if (action22 != null) {
                action22.c();
            }
        } catch (Throwable thrown) {
            // Any failure propagates unchanged to the caller, including URISyntaxException from
            // parseUri and a failed startActivity. The listener is then not run.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * str2 is the chooser title. When it is null, the mocha_utils_share string is used instead.
     */
    public final void shareLink(String str, String str2) {
        gg.h_2.i(str, "link");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", str);
        Context context = this.context;
        if (str2 == null) {
            str2 = context.getString(R.string.mocha_utils_share);
            gg.h_2.h(str2, "getString(...)");
        }
        Intent createChooser = Intent.createChooser(intent, str2);
        createChooser.setFlags(268435456);
        // The chooser is started from the held Context with the same flag value as the link
        // launches. The listener runs afterwards.
        context.startActivity(createChooser);
        zl.a_2 action2 = this.listener;
        if (action2 != null) {
            action2.c();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
