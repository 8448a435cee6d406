/*
 * Builds either a GIF or a sticker vibes presenter from eighteen injected providers, choosing by
 * the index fixed at construction. Each get call asks every provider again and constructs a new
 * presenter. Each field holds the constructor argument at the same position, whatever the field's
 * name says. For example, the dispatcher goes into webProvider and the error handler into
 * presenterProvider.
 */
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


import app.stickers.StickerComponent;

import analytics.Analytics;

import vibes.stickers.StickerContentFilter;
import vibes.stickers.StickerVibesPanel;
import vibes.stickers.StickerVibesPresenter;

public final class ProviderSwitch implements inject.ContextHolder {
    /**
     * 0 selects the GIF presenter; any other value, negatives included, selects stickers.
     */
    public final int index;
    public final ll.e_2 contextProvider;
    public final ll.e_2 webProvider;
    public final ll.e_2 settingsProvider;
    public final ll.e_2 editorProvider;
    public final ll.e_2 lifecycleOwnerProvider;
    public final ll.e_2 loggerProvider;
    public final ll.e_2 navigatorProvider;
    public final ll.e_2 presenterProvider;
    public final ll.e_2 editorNavProvider;
    public final ll.e_2 fullscreenProvider;
    public final ll.e_2 gifsProvider;
    public final ll.e_2 sdkProvider;
    public final ll.e_2 optionsProvider;
    public final ll.e_2 adProvider;
    public final ll.e_2 mediaProvider;
    public final ll.e_2 bridgeProvider;
    public final ll.e_2 scopeProvider;
    public final ll.e_2 advertProvider;


    public ProviderSwitch(ll.e_2 dispatcher, ll.e_2 context, ll.e_2 settings, ll.e_2 editor, ll.e_2 lifecycleOwner, ll.e_2 schedulers, ll.e_2 navigator, ll.e_2 errorHandler, ll.e_2 viewsHandler, ll.e_2 gifsViewModel, ll.e_2 backgroundProvider, ll.e_2 gifsPanelAdapter, ll.e_2 vibeInserter, ll.e_2 adSource, ll.e_2 networkObserver, ll.e_2 analytics, ll.e_2 registry, ll.e_2 advert, int index) {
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
        // Java evaluates the arguments left to right, so if one provider throws, the providers
        // after it are never asked and no presenter is built.
        switch (index) {
            case 0: {
                // For GIFs, the tenth slot must yield a GifsViewModel and the twelfth a
                // GifsPanelAdapter. The adSource provider itself is passed instead of its value,
                // so it is not resolved here.
                return new GifVibesPresenter((CoroutineDispatcher) webProvider.get(), (Context) contextProvider.get(), (Toolbar) settingsProvider.get(), (Editor) editorProvider.get(), (LifecycleOwner) lifecycleOwnerProvider.get(), (Schedulers2) loggerProvider.get(), (Navigator) navigatorProvider.get(), (ErrorHandler) presenterProvider.get(), (ViewsHandler) editorNavProvider.get(), (GifsViewModel) fullscreenProvider.get(), (KeyboardBackgroundProvider) gifsProvider.get(), (GifsPanelAdapter) sdkProvider.get(), (VibeInserter) optionsProvider.get(), adProvider, (NetworkObserver) mediaProvider.get(), (Analytics) bridgeProvider.get(), (ListenerRegistry) scopeProvider.get(), (NimbusFullscreenAdvert) advertProvider.get());
            }
            default: {
                // The sticker branch casts the same slots to different types: StickerVibesPanel,
                // StickerComponent, StickerContentFilter and VibeInserter. It passes the
                // networkObserver provider unresolved instead. A provider whose value does not
                // match the cast for the chosen index fails with a ClassCastException.
                return new StickerVibesPresenter((CoroutineDispatcher) webProvider.get(), (Context) contextProvider.get(), (Toolbar) settingsProvider.get(), (Editor) editorProvider.get(), (LifecycleOwner) lifecycleOwnerProvider.get(), (Schedulers2) loggerProvider.get(), (Navigator) navigatorProvider.get(), (ErrorHandler) presenterProvider.get(), (ViewsHandler) editorNavProvider.get(), (StickerVibesPanel) fullscreenProvider.get(), (KeyboardBackgroundProvider) gifsProvider.get(), (StickerComponent) sdkProvider.get(), (StickerContentFilter) optionsProvider.get(), (VibeInserter) adProvider.get(), mediaProvider, (Analytics) bridgeProvider.get(), (ListenerRegistry) scopeProvider.get(), (NimbusFullscreenAdvert) advertProvider.get());
            }
        }
    }
}
