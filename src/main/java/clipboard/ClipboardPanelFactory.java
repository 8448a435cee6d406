/*
 * Dagger-style factory that turns eleven providers into a new ClipboardPanel on each get call. Ten
 * providers come in through the constructor, and the coroutine dispatcher provider is made
 * locally. get reads each provider once per call and casts the results to the panel's parameter
 * types in constructor order.
 */
package clipboard;

import android.content.Context;

import app.chat.controller.JalbedorTextViewModel;
import app.chat.controller.ChatStyles;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import app.core.LinkOpener;

import app.keyboard.components.Editor;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.ViewsHandler;


import app.wiring.ServiceFactory;

import app.di5.ViewComponentProvider;

import inject.ContextHolder;
import dagger.internal.Factory;

import javax.inject.Provider;

import analytics.Analytics;

import storage.ItemStorage;

/**
 * Fields keep raw Provider types, so the casts in get are the only type checks on what the
 * providers return.
 */
public final class ClipboardPanelFactory implements Factory {

    public final Provider navigatorProvider;
    public final Provider viewsHandlerProvider;
    public final Provider viewModelProvider;
    public final Provider dispatcherProvider;
    public final Provider editorProvider;
    public final Provider linkNavigatorProvider;
    public final Provider stylesProvider;
    public final Provider contextProvider;
    public final Provider analyticsProvider;
    public final Provider lifecycleOwnerProvider;
    public final Provider storageProvider;

    /**
     * Parameter order differs from field order: there is no dispatcher parameter between
     * viewModelProvider and editorProvider. styles comes from a ServiceFactory and the lifecycle
     * owner from a ViewComponentProvider, while the rest come from ContextHolder.
     */
    public ClipboardPanelFactory(
            ContextHolder navigatorProvider,
            ContextHolder viewsHandlerProvider,
            ContextHolder viewModelProvider,
            ContextHolder editorProvider,
            ContextHolder linkNavigatorProvider,
            ServiceFactory stylesProvider,
            ContextHolder contextProvider,
            ContextHolder analyticsProvider,
            ViewComponentProvider lifecycleOwnerProvider,
            ContextHolder storageProvider
    ) {
        // The dispatcher is always the main one, not one from a parameter.
        Provider mainDispatcherProvider = Dispatchers::getMain;
        this.navigatorProvider = navigatorProvider;
        this.viewsHandlerProvider = viewsHandlerProvider;
        this.viewModelProvider = viewModelProvider;
        this.dispatcherProvider = mainDispatcherProvider;
        this.editorProvider = editorProvider;
        this.linkNavigatorProvider = linkNavigatorProvider;
        this.stylesProvider = stylesProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * Every call builds a distinct panel, and each panel registers itself with the lifecycle owner
     * it receives. A provider yielding the wrong type throws ClassCastException, and a null value
     * reaches the panel constructor's non-null checks.
     */
    @Override
    public Object get() {
        return new ClipboardPanel(
                (Navigator) navigatorProvider.get(),
                (ViewsHandler) viewsHandlerProvider.get(),
                (JalbedorTextViewModel) viewModelProvider.get(),
                (CoroutineDispatcher) dispatcherProvider.get(),
                (Editor) editorProvider.get(),
                (LinkOpener) linkNavigatorProvider.get(),
                (ChatStyles) stylesProvider.get(),
                (Context) contextProvider.get(),
                (Analytics) analyticsProvider.get(),
                (LifecycleOwner) lifecycleOwnerProvider.get(),
                (ItemStorage) storageProvider.get()
        );
    }
}
