package app.vibes3;

import android.content.Context;

import com.qualeren.sdk.adverts.NimbusFullscreenAdvert;

import app.core.Schedulers2;
import kotlinx.coroutines.CoroutineDispatcher;
import app.di4.ErrorHandler;
import app.keyboard.components.Editor;
import app.keyboard.components.Toolbar;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.ViewsHandler;
import app.keyboard.ui.ListenerRegistry;
import app.network.NetworkObserver;
import app.ui2.KeyboardBackgroundProvider;
import app.vibes2.VibeInserter;

import inject.ContextHolder;

import app.stickers.StickerComponent;

import analytics.Analytics;

import vibes.stickers.StickerContentFilter;
import vibes.stickers.StickerVibesPanel;
import vibes.stickers.StickerVibesPresenter;

/**
 * Builds a presenter from injected providers; every get() call creates a new presenter and
 * resolves each provider again, in argument order.
 */
public final class ProviderSwitch implements ll.c_2 {
    public final int index;
    public final ContextHolder contextProvider;
    public final ContextHolder webProvider;
    public final ContextHolder settingsProvider;
    public final ContextHolder editorProvider;
    public final ContextHolder lifecycleOwnerProvider;
    public final ContextHolder loggerProvider;
    public final ContextHolder navigatorProvider;
    public final ContextHolder presenterProvider;
    public final ContextHolder editorNavProvider;
    public final ContextHolder fullscreenProvider;
    public final ContextHolder gifsProvider;
    public final ContextHolder sdkProvider;
    public final ContextHolder optionsProvider;
    public final ContextHolder adProvider;
    public final ContextHolder mediaProvider;
    public final ContextHolder bridgeProvider;
    public final ContextHolder scopeProvider;
    public final ContextHolder advertProvider;


    /**
     * Parameters are stored under different field names, e.g. dispatcher in webProvider,
     * errorHandler in presenterProvider, analytics in bridgeProvider. What each slot must supply
     * is set by the casts in get().
     */
    public ProviderSwitch(ContextHolder dispatcher, ContextHolder context, ContextHolder settings, ContextHolder editor, ContextHolder lifecycleOwner, ContextHolder schedulers, ContextHolder navigator, ContextHolder errorHandler, ContextHolder viewsHandler, ContextHolder gifsViewModel, ContextHolder backgroundProvider, ContextHolder gifsPanelAdapter, ContextHolder vibeInserter, ContextHolder adSource, ContextHolder networkObserver, ContextHolder analytics, ContextHolder registry, ContextHolder advert, int index) {
        this.index = index;
        this.webProvider = dispatcher;
        this.contextProvider = context;
        this.settingsProvider = settings;
        this.editorProvider = editor;
        this.lifecycleOwnerProvider = lifecycleOwner;
        this.loggerProvider = schedulers;
        this.navigatorProvider = navigator;
        this.presenterProvider = errorHandler;
        this.editorNavProvider = viewsHandler;
        this.fullscreenProvider = gifsViewModel;
        this.gifsProvider = backgroundProvider;
        this.sdkProvider = gifsPanelAdapter;
        this.optionsProvider = vibeInserter;
        this.adProvider = adSource;
        this.mediaProvider = networkObserver;
        this.bridgeProvider = analytics;
        this.scopeProvider = registry;
        this.advertProvider = advert;
    }

    // Index 0 builds the GIF presenter, any other index the sticker presenter.
    @Override
    public final Object get() {
        // Any index but 0, negative ones included, builds a sticker presenter.
        switch (index) {
            case 0: {
                // Here fullscreenProvider must give a GifsViewModel, sdkProvider a
                // GifsPanelAdapter and optionsProvider a VibeInserter; adProvider is passed
                // unresolved while mediaProvider is resolved to a NetworkObserver.
                return new GifVibesPresenter((CoroutineDispatcher) webProvider.get(), (Context) contextProvider.get(), (Toolbar) settingsProvider.get(), (Editor) editorProvider.get(), (LifecycleOwner) lifecycleOwnerProvider.get(), (Schedulers2) loggerProvider.get(), (Navigator) navigatorProvider.get(), (ErrorHandler) presenterProvider.get(), (ViewsHandler) editorNavProvider.get(), (GifsViewModel) fullscreenProvider.get(), (KeyboardBackgroundProvider) gifsProvider.get(), (GifsPanelAdapter) sdkProvider.get(), (VibeInserter) optionsProvider.get(), adProvider, (NetworkObserver) mediaProvider.get(), (Analytics) bridgeProvider.get(), (ListenerRegistry) scopeProvider.get(), (NimbusFullscreenAdvert) advertProvider.get());
            }
            default: {
                // The same slots change type here: fullscreenProvider gives a StickerVibesPanel,
                // sdkProvider a StickerComponent, optionsProvider a StickerContentFilter and
                // adProvider a VibeInserter, while mediaProvider is passed unresolved. A wrong
                // type fails with ClassCastException at this call.
                return new StickerVibesPresenter((CoroutineDispatcher) webProvider.get(), (Context) contextProvider.get(), (Toolbar) settingsProvider.get(), (Editor) editorProvider.get(), (LifecycleOwner) lifecycleOwnerProvider.get(), (Schedulers2) loggerProvider.get(), (Navigator) navigatorProvider.get(), (ErrorHandler) presenterProvider.get(), (ViewsHandler) editorNavProvider.get(), (StickerVibesPanel) fullscreenProvider.get(), (KeyboardBackgroundProvider) gifsProvider.get(), (StickerComponent) sdkProvider.get(), (StickerContentFilter) optionsProvider.get(), (VibeInserter) adProvider.get(), mediaProvider, (Analytics) bridgeProvider.get(), (ListenerRegistry) scopeProvider.get(), (NimbusFullscreenAdvert) advertProvider.get());
            }
        }
    }
}
