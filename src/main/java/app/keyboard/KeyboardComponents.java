/*
 * Holds the keyboard's dependency graph as provider fields, built in one of two ways. The
 * constructor taking the keyboard module wires providers from the SDK root and that module, with
 * factory classes picking a binding by a trailing index, Providers.singleton caching shared ones
 * and DelegateFactory placeholders closing three dependency cycles. The constructor taking SDK
 * helpers stores SDK-level objects, wraps them in providers and then calls bindSdkNames to expose
 * them under SDK names. Fields are loosely typed, so one field holds unrelated values in the two
 * graphs, and getContext and getLinkRouter match only one of them.
 */
package app.keyboard;

import activation.SwitchingProvider;

import android.content.Context;

import androidx.lifecycle.r0_2;

import app.context.ContextProvider;
import app.di2.MochaSdkComponent;
import app.emojipicker.VibesPresenterFactory;
import app.emojipicker.ChatLayoutBinding;
import app.inject.DelegateFactory;
import inject.ContextHolder;
import app.inject.InstanceHolder;
import javax.inject.Provider;
import app.inject.Providers;
import dagger.internal.Preconditions;
import app.vibes3.ProviderSwitch;
import app.vibes2.VibeComponentFactory;
import app.keyboard.input.NoArgFactories;
import app.keyboard.input.NoArgFactory;
import app.keyboard.media.MediaFactory;
import app.di5.ViewComponentProvider;
import app.keyboard.search.SearchFactories;
import app.theme2.ProviderFactory;
import app.scope.SdkComponent;
import providers.ServiceFactory;
import app.settings.ClientSettings;
import app.stickers.StickerComponent;
import com.squareup.moshi.Moshi;
import app.support.SdkHelpers;

import com.qualeren.sdk.gifs.di.ApiServiceProvider;
import com.qualeren.sdk.internal.framework.analytics.AnalyticsDefaults;
import com.qualeren.sdk.internal.framework.api.BaseUrls;
import com.qualeren.sdk.internal.framework.data.ClientConfigHolder;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.data.SharedPoolHolder;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.internal.framework.database.sql.SqlFactory;
import com.qualeren.sdk.internal.framework.di.HelperContextFactory;
import com.qualeren.sdk.internal.framework.di.HelperFactory;
import com.qualeren.sdk.internal.framework.ime.ImeFactory;
import com.qualeren.sdk.internal.framework.links.MochaLinkFactory;
import com.qualeren.sdk.internal.framework.route.RouteDefaults;
import com.qualeren.sdk.internal.framework.security.SignerDefaults;
import com.qualeren.sdk.internal.repository.search.SearchDefaults;

// Both constructors fill the same fields; the keyboard graph and the SDK graph give them different contents.
public final class KeyboardComponents implements KeyboardGraph {
    /**
     * The keyboard graph stores the emoji-searcher provider here; the SDK graph stores the graph
     * itself.
     */
    public final Object self;
    /**
     * The keyboard graph points owner at itself; the SDK graph stores the SDK root here, and
     * getContext reads it.
     */
    public final Object owner;
    /**
     * Down to dbProvider the fields are Object: in the keyboard graph they hold providers, in the
     * SDK graph the constructor's raw arguments (Moshi, base URLs, client preferences, campaign
     * id, client settings, lifecycle owner, database).
     */
    public final Object gifsProvider;
    public final Object apiProvider;
    public final Object persistence;
    public final Object context;
    public final Object analyticsProvider;
    public final Object routerProvider;
    public final Object dbProvider;
    public final ll.e_2 editorProvider;
    public final ll.e_2 layoutProvider;
    public final ll.e_2 contextProvider;
    public final ll.e_2 linkRouterProvider;
    public final ll.e_2 languageProvider;
    public final ll.e_2 stylesProvider;
    public final ll.e_2 settingsProvider;
    public final ll.e_2 keyboardStateProvider;
    public final ll.e_2 databaseProvider;
    public final ll.e_2 switchProvider;
    public final ll.e_2 optionsProvider;
    public final ll.e_2 lifecycleProvider;
    public final ll.e_2 clipboardProvider;
    public final ll.e_2 suggestionsProvider;
    public final ll.e_2 fullscreenProvider;
    public final ll.e_2 adProvider;
    public final ll.e_2 bridgeProvider;
    public final ll.e_2 scopeProvider;
    public final ll.e_2 advertProvider;
    public final ll.e_2 vibeProvider;
    public final ll.e_2 pollProvider;
    public final ll.e_2 sdkProvider;
    public final ll.e_2 mediaProvider;
    public final ll.e_2 bridgeFactoryProvider;
    public final ll.e_2 presenterProvider;
    public final ll.e_2 controllerProvider;
    public final ll.e_2 navigatorProvider;
    public final ll.e_2 loggerProvider;
    public final ll.e_2 editorNavProvider;
    public final ll.e_2 fullscreenFactoryProvider;
    public final ll.e_2 providerSwitch;
    public final ll.e_2 inputProvider;
    public final ll.e_2 mediaChooser;
    public final ll.e_2 voiceProvider;
    public final ll.e_2 keyboardProvider;
    public final ll.e_2 chatProvider;
    public final ll.e_2 workerProvider;
    /**
     * Wraps one fixed object: the emoji repository in the keyboard graph, the Moshi instance in
     * the SDK graph.
     */
    public final InstanceHolder sessionHolder;
    public final ll.e_2 toolbarProvider;
    public final ll.e_2 searchProvider;

    /**
     * What the keyboard service (MochaIME) reads from its vibes graph: the emoji searcher for the
     * suggestion strip (self), the recent emojis of the emoji repository (VibesDB's vibeDao) and
     * the emoji screen that key -11 opens (dbProvider's VibesPresenter). Set by the keyboard
     * constructor only.
     */
    public Provider<app.emojipicker.EmojiSearcher> emojiSuggesterProvider;
    public Provider<app.recents.RecentEmojiStore> emojiStoreProvider;
    public Provider<app.keyboard.components.StackEntry> emojiScreenProvider;

    public KeyboardComponents(KeyboardComponentFactory keyboardComponentFactory, SdkComponent coreComponent, app.keyboard.components.KeyboardComponents keyboardModule, StickerComponent stickerComponent, ChatLayoutBinding emojiProvider) {
        // In this graph owner is the graph itself, not the SDK root.
        owner = this;
        // ViewComponentProvider reads a binding from the keyboard module and
        // app.di5.ComponentProvider one from the SDK root; the trailing number selects which
        // binding.
        editorProvider = new ViewComponentProvider(keyboardModule, 5);
        layoutProvider = new ViewComponentProvider(keyboardModule, 7);
        contextProvider = new app.di5.ComponentProvider(coreComponent, 7);
        linkRouterProvider = new ServiceFactory(contextProvider, 17);
        // One cached instance from a no-argument factory for the life of this graph.
        languageProvider = Providers.singleton(NoArgFactories.stateFactory);
        stylesProvider = new ViewComponentProvider(keyboardModule, 9);
        settingsProvider = new app.di5.ComponentProvider(coreComponent, 12);
        keyboardStateProvider = new ViewComponentProvider(keyboardModule, 8);
        this.databaseProvider = new app.di5.ComponentProvider(coreComponent, 8);
        // SwitchingProvider combines two providers and picks its product by the trailing index;
        // lifecycleProvider below is built on this one and on optionsProvider.
        switchProvider = new SwitchingProvider(contextProvider, this.databaseProvider, 12);
        optionsProvider = new app.di4.ServiceFactory(contextProvider, 0);
        lifecycleProvider = new SwitchingProvider(switchProvider, optionsProvider, 13);
        this.clipboardProvider = new ViewComponentProvider(keyboardModule, 10);
        // Empty placeholder: the first ProviderSwitch takes it now, and its real target, which
        // depends on that switch through inputProvider, is attached by the setDelegate call
        // further down.
        suggestionsProvider = new DelegateFactory();
        fullscreenProvider = new app.di5.ComponentProvider(coreComponent, 9);
        // adProvider is derived from fullscreenProvider and handed on to the bridge,
        // bridge-factory, toolbar and gif factories.
        this.adProvider = ServiceFactory.create2(fullscreenProvider);
        // Cached, so every consumer in this graph shares one bridge instance.
        bridgeProvider = Providers.singleton(new app.wiring.ServiceFactory(fullscreenProvider, contextProvider, this.adProvider, 6));
        ll.e_2 contextProvider1 = contextProvider;
        scopeProvider = new ServiceFactory(contextProvider1, 15);
        // dependentFactory is used only by vibeProvider.
        ServiceFactory dependentFactory = new ServiceFactory(contextProvider1, 14);
        advertProvider = new ViewComponentProvider(keyboardModule, 6);
        ll.e_2 editorProvider1 = editorProvider;
        NoArgFactory settingsFactory = NoArgFactories.settingsFactory;
        vibeProvider = new VibeComponentFactory(editorProvider1, scopeProvider, dependentFactory, advertProvider, settingsFactory, 0);
        ll.e_2 databaseProvider = this.databaseProvider;
        pollProvider = new SwitchingProvider(databaseProvider, contextProvider1, 11);
        sdkProvider = new app.di5.ComponentProvider(coreComponent, 5);
        mediaProvider = new ServiceFactory(bridgeProvider, 16);
        ll.e_2 clipboardProvider1;
        // clipboardProvider1 is assigned inside the argument list and reused by presenterProvider
        // on the next line.
        bridgeFactoryProvider = new app.vibes2.ServiceFactory(contextProvider1, clipboardProvider1 = this.clipboardProvider, editorProvider1, bridgeProvider, this.adProvider, databaseProvider, pollProvider, sdkProvider, mediaProvider, 0);
        NoArgFactory searchFactory = SearchFactories.INSTANCE;
        presenterProvider = new VibeComponentFactory(contextProvider1, clipboardProvider1, bridgeFactoryProvider, searchFactory, bridgeProvider, 1);
        // controllerProvider caches presenterProvider's product; both ProviderSwitch instances
        // take the cached one, while presenterProvider stays a field too.
        controllerProvider = Providers.singleton(presenterProvider);
        navigatorProvider = new app.di5.ComponentProvider(coreComponent, 11);
        loggerProvider = new app.di5.ComponentProvider(coreComponent, 6);
        // Index 0 of ComponentProvider yields a ListenerRegistry and index 1 the fullscreen
        // advert; each is cached once per graph.
        editorNavProvider = Providers.singleton(new ComponentProvider(keyboardComponentFactory, 0));
        fullscreenFactoryProvider = Providers.singleton(new ComponentProvider(keyboardComponentFactory, 1));
        // First ProviderSwitch, index 0; inputProvider caches it and is then handed to the target
        // of suggestionsProvider, which closes that cycle.
        providerSwitch = new ProviderSwitch(languageProvider, contextProvider, stylesProvider, editorProvider, layoutProvider, settingsProvider, keyboardStateProvider, lifecycleProvider, this.clipboardProvider, suggestionsProvider, bridgeProvider, linkRouterProvider, vibeProvider, controllerProvider, navigatorProvider, loggerProvider, editorNavProvider, fullscreenFactoryProvider, 0);
        inputProvider = Providers.singleton(providerSwitch);
        mediaChooser = new app.di5.ComponentProvider(coreComponent, 10);
        // Fills the first placeholder: its target needs inputProvider, which exists only once the
        // switch holding the placeholder is built, so this must follow that switch.
        DelegateFactory.setDelegate(suggestionsProvider, Providers.singleton(new ProviderFactory(editorProvider, layoutProvider, linkRouterProvider, inputProvider, keyboardStateProvider, mediaChooser, settingsFactory, 1)));
        voiceProvider = new ServiceFactory(contextProvider, 18);
        // Second placeholder: the cached switch below takes it, and its target in turn takes that
        // switch.
        keyboardProvider = new DelegateFactory();
        // Holds the sticker component that KeyboardComponentFactory.create made with createHelper.
        chatProvider = InstanceHolder.of(stickerComponent);
        // A second ProviderSwitch, index 1. It takes keyboardProvider, chatProvider and
        // voiceProvider where the first took suggestionsProvider and linkRouterProvider, and it
        // has no navigatorProvider.
        ll.e_2 controllerScopedProvider = Providers.singleton(new ProviderSwitch(languageProvider, contextProvider, stylesProvider, editorProvider, layoutProvider, settingsProvider, keyboardStateProvider, lifecycleProvider, this.clipboardProvider, keyboardProvider, bridgeProvider, chatProvider, voiceProvider, vibeProvider, controllerProvider, loggerProvider, editorNavProvider, fullscreenFactoryProvider, 1));
        // Closes the second cycle; the delegate is cached, so keyboardProvider and the cached
        // switch share one instance.
        DelegateFactory.setDelegate(keyboardProvider, Providers.singleton(new app.vibes2.ServiceFactory(contextProvider, editorProvider, layoutProvider, voiceProvider, controllerScopedProvider, keyboardStateProvider, chatProvider, settingsProvider, settingsFactory, 1)));
        // Third placeholder: routerProvider takes it, dbProvider caches routerProvider, and the
        // target set below is built from dbProvider.
        workerProvider = new DelegateFactory();
        // emojiProvider is the EmojiRepository built in create; the emojiStoreProvider lambda
        // below relies on that concrete type.
        sessionHolder = InstanceHolder.of(emojiProvider);
        ll.e_2 contextProvider2 = contextProvider;
        ll.e_2 adProvider1 = this.adProvider;
        toolbarProvider = new app.wiring.ServiceFactory(contextProvider2, fullscreenProvider, adProvider1, 4);
        // Local only; it feeds gifsProvider and nothing else.
        SwitchingProvider switchingProvider = new SwitchingProvider(contextProvider2, toolbarProvider, 4);
        searchProvider = new ServiceFactory(contextProvider2, 13);
        ll.e_2 clipboardProvider2 = this.clipboardProvider;
        gifsProvider = new MediaFactory(contextProvider2, clipboardProvider2, editorProvider, bridgeProvider, adProvider1, this.databaseProvider, pollProvider, sdkProvider, switchingProvider, searchProvider, 1);
        apiProvider = new SwitchingProvider(searchFactory, searchProvider, 5);
        // gifsProvider and apiProvider are declared as Object, so they are cast back to
        // providers (ml.a_2) here.
        persistence = new app.themes.wallpaper.ServiceFactory(contextProvider2, clipboardProvider2, (ml.a_2) gifsProvider, (ml.a_2) apiProvider, 4);
        // context caches the wallpaper factory's product, and routerProvider receives this cached
        // provider.
        context = Providers.singleton((Provider) persistence);
        ll.e_2 editorProvider2 = editorProvider;
        InstanceHolder sessionHolder1 = sessionHolder;
        analyticsProvider = new app.wiring.ServiceFactory(editorProvider2, sessionHolder1, advertProvider, 5);
        // routerProvider takes workerProvider while it is still an empty placeholder.
        routerProvider = new VibesPresenterFactory(languageProvider, contextProvider, stylesProvider, editorProvider2, layoutProvider, settingsProvider, keyboardStateProvider, lifecycleProvider, this.clipboardProvider, workerProvider, bridgeProvider, sessionHolder1, (Provider) context, (Provider) analyticsProvider, loggerProvider, editorNavProvider);
        dbProvider = Providers.singleton((Provider) routerProvider);
        // Closes the third cycle; its target is built from dbProvider, so this has to come after
        // dbProvider is set.
        DelegateFactory.setDelegate(workerProvider, Providers.singleton(new app.themes.wallpaper.ServiceFactory(editorProvider, (ml.a_2) dbProvider, keyboardStateProvider, layoutProvider, 3)));
        // self is not wrapped in Providers.singleton, unlike dbProvider, which emojiScreenProvider
        // exposes.
        self = new ServiceFactory(contextProvider, 12);
        emojiSuggesterProvider = (Provider) self;
        // Reads recentStore anew on every call from the repository in sessionHolder; the cast
        // needs the graph to have been given an EmojiRepository, not just any ChatLayoutBinding.
        emojiStoreProvider = () -> ((app.emojipicker.EmojiRepository) sessionHolder.get()).recentStore;
        emojiScreenProvider = (Provider) dbProvider;
    }

    /**
     * Casts whatever stylesProvider yields; in the SDK graph that is the cached wiring factory
     * also exposed as dataStoreProvider and configHolderProvider.
     */
    public final ClientConfigHolder getDataStore() {
        return (ClientConfigHolder) stylesProvider.get();
    }

    public final Context getContext() {
        // owner is the SDK root only in the graph built by the SDK constructor; the keyboard graph
        // stores itself there. checkNotNullFromComponent rejects a null context.
        Context appContext = ((MochaSdkComponent) owner).context;
        Preconditions.checkNotNullFromComponent(appContext);
        return appContext;
    }

    /**
     * persistence is the ClientPreferences only on instances from the SDK constructor; the
     * keyboard graph stores a wallpaper ServiceFactory there. Each call builds a new
     * MochaLinkFactory.
     */
    public final MochaLinkFactory getLinkRouter() {
        return new MochaLinkFactory((ClientPreferences) persistence);
    }

    public KeyboardComponents(SdkHelpers sdkHelpers, MochaSdkComponent component,
                              ClientPreferences clientPreferences, Moshi storage,
                              String campaignId, ClientSettings clientSettings,
                              BaseUrls apiClient,
                              MochaDatabaseProvider database,
                              r0_2 lifecycleOwner) {
        // self holds the graph and owner the SDK root; the raw arguments go into the Object fields
        // unchanged.
        self = this;
        owner = component;
        gifsProvider = storage;
        apiProvider = apiClient;
        persistence = clientPreferences;
        context = campaignId;
        analyticsProvider = clientSettings;
        routerProvider = lifecycleOwner;
        dbProvider = database;
        // editorProvider wraps the SDK root and feeds many cached bindings below, so it has to be
        // set before them.
        editorProvider = new ContextProvider(component, 1);
        layoutProvider = Providers.singleton(new app.di4.ServiceFactory(editorProvider, 7));
        // InstanceHolder.of wraps an argument that is already built, here the client preferences
        // and the campaign id.
        contextProvider = InstanceHolder.of(clientPreferences);
        linkRouterProvider = InstanceHolder.of(campaignId);
        languageProvider = Providers.singleton(new SwitchingProvider(editorProvider, contextProvider, 16));
        stylesProvider = Providers.singleton(new app.wiring.ServiceFactory(contextProvider, linkRouterProvider, languageProvider, 13));
        settingsProvider = Providers.singleton(new HelperContextFactory(sdkHelpers, editorProvider, 1));
        keyboardStateProvider = Providers.singleton(new HelperFactory(sdkHelpers, 1));
        databaseProvider = InstanceHolder.of(database);
        switchProvider = new app.di4.ServiceFactory(contextProvider, 10);
        // optionsProvider and lifecycleProvider take the same two inputs and differ only in the
        // trailing index.
        optionsProvider = Providers.singleton(new SwitchingProvider(databaseProvider, switchProvider, 25));
        lifecycleProvider = Providers.singleton(new SwitchingProvider(databaseProvider, switchProvider, 26));
        clipboardProvider = Providers.singleton(SqlFactory.INSTANCE);
        suggestionsProvider = Providers.singleton(ImeFactory.INSTANCE);
        fullscreenProvider = Providers.singleton(AnalyticsDefaults.sharedExecutor);
        adProvider = Providers.singleton(new app.di4.ServiceFactory(databaseProvider, 6));
        bridgeProvider = Providers.singleton(SignerDefaults.defaults);
        scopeProvider = Providers.singleton(new app.di4.ServiceFactory(editorProvider, 12));
        // lifecycleRef stays local; only advertProvider gets the lifecycle owner as a provider.
        InstanceHolder lifecycleRef = InstanceHolder.of(lifecycleOwner);
        this.advertProvider = Providers.singleton(new SwitchingProvider(databaseProvider, lifecycleRef, 17));
        vibeProvider = Providers.singleton(new HelperContextFactory(sdkHelpers, editorProvider, 0));
        pollProvider = Providers.singleton(new SwitchingProvider(editorProvider, vibeProvider, 19));
        sdkProvider = Providers.singleton(new SwitchingProvider(editorProvider, vibeProvider, 20));
        mediaProvider = Providers.singleton(new app.wiring.ServiceFactory(pollProvider, sdkProvider, vibeProvider, 14));
        // Three cached SwitchingProviders over the same media and ad providers, told apart by
        // index; bindSdkNames exposes them as the brand, product and quick-link click handlers.
        bridgeFactoryProvider = Providers.singleton(new SwitchingProvider(mediaProvider, adProvider, 18));
        presenterProvider = Providers.singleton(new SwitchingProvider(mediaProvider, adProvider, 21));
        controllerProvider = Providers.singleton(new SwitchingProvider(mediaProvider, adProvider, 22));
        navigatorProvider = Providers.singleton(new SwitchingProvider(stylesProvider, mediaProvider, 24));
        loggerProvider = Providers.singleton(new SwitchingProvider(stylesProvider, mediaProvider, 23));
        editorNavProvider = Providers.singleton(RouteDefaults.brandMatcher);
        fullscreenFactoryProvider = Providers.singleton(RouteDefaults.productMatcher);
        providerSwitch = Providers.singleton(new app.di4.ServiceFactory(editorProvider, 13));
        inputProvider = Providers.singleton(SharedPoolHolder.sharedPool);
        mediaChooser = Providers.singleton(new HelperFactory(sdkHelpers, 0));
        voiceProvider = Providers.singleton(new app.di4.ServiceFactory(bridgeProvider, 11));
        // In this graph keyboardProvider holds the base URLs, which chatProvider then receives.
        keyboardProvider = InstanceHolder.of(apiClient);
        chatProvider = Providers.singleton(new app.themes.wallpaper.ServiceFactory(stylesProvider, voiceProvider, contextProvider, keyboardProvider, 7));
        // Two uncached steps lead to workerProvider; only the cached end is kept in a field.
        SwitchingProvider layoutDatabaseProvider = new SwitchingProvider(layoutProvider, databaseProvider, 27);
        app.di4.ServiceFactory layoutDatabaseService = new app.di4.ServiceFactory(layoutDatabaseProvider, 15);
        workerProvider = Providers.singleton(new app.di4.ServiceFactory(layoutDatabaseService, 14));
        // sessionHolder and gifsProvider both end up holding the same Moshi instance.
        sessionHolder = InstanceHolder.of(storage);
        toolbarProvider = Providers.singleton(new ApiServiceProvider(sdkHelpers, sessionHolder, (ContextHolder) settingsProvider, 1));
        Provider searchDefaultsProvider = Providers.singleton(SearchDefaults.INSTANCE);
        searchProvider = Providers.singleton(new app.wiring.ServiceFactory(stylesProvider, toolbarProvider, searchDefaultsProvider, 15));
        // Runs last because bindSdkNames copies the fields' current values; run any earlier, it
        // would copy null for every field not yet assigned.
        bindSdkNames();
    }

    // The SDK graph's bindings under the names the SDK's repositories and searchers read them by;
    // set only by the SDK constructor (null in the keyboard graph).
    public Provider sqlExecutorProvider;
    public Provider dataStoreProvider;
    public Provider configHolderProvider;
    public Provider localeTrackerProvider;
    public Provider searchDependenciesProvider;
    public Provider localStoreProvider;
    public Provider mlConfigProvider;
    public Provider imeContextProvider;
    public Provider triggerStateProvider;
    public Provider triggerConditionsStateProvider;
    public Provider stopWordsLoaderProvider;
    public Provider linkBuilderProvider;
    public Provider brandClickHandler;
    public Provider productClickHandler;
    public Provider quickLinkClickHandler;
    public Provider linkMonitor;
    public Provider configNavigation;
    public Provider configNavigationTracker;
    public Provider clickDebouncer;
    public Provider clickStreams;
    public Provider clientPreferencesProvider;
    public Provider analyticsApi;
    public Provider pingServerSubject;
    public Object moshi;

    /**
     * Copies references, so several names share one provider: dataStoreProvider and
     * configHolderProvider (stylesProvider), both trigger-state names (scopeProvider), and
     * quickLinkClickHandler and linkMonitor (controllerProvider).
     */
    private void bindSdkNames() {
        sqlExecutorProvider = clipboardProvider;
        dataStoreProvider = stylesProvider;
        configHolderProvider = stylesProvider;
        localeTrackerProvider = languageProvider;
        searchDependenciesProvider = optionsProvider;
        localStoreProvider = lifecycleProvider;
        mlConfigProvider = advertProvider;
        imeContextProvider = suggestionsProvider;
        triggerStateProvider = scopeProvider;
        triggerConditionsStateProvider = scopeProvider;
        stopWordsLoaderProvider = layoutProvider;
        linkBuilderProvider = chatProvider;
        brandClickHandler = bridgeFactoryProvider;
        productClickHandler = presenterProvider;
        quickLinkClickHandler = controllerProvider;
        linkMonitor = controllerProvider;
        configNavigation = loggerProvider;
        configNavigationTracker = navigatorProvider;
        clickDebouncer = editorNavProvider;
        clickStreams = fullscreenFactoryProvider;
        clientPreferencesProvider = contextProvider;
        analyticsApi = adProvider;
        // The quick-links subject: the quick-links repository refreshes on each emission (the
        // quick-links sync is to publish on the same subject).
        pingServerSubject = Providers.singleton(io.reactivex.subjects.PublishSubject::create);
        // In the SDK graph gifsProvider holds the Moshi instance, so moshi names that same object.
        moshi = gifsProvider;
    }

    /** Called by the SDK's holders after they took their bindings; the graph is built eagerly. */
    public final void ensureReady() {
    }
}
