package app.keyboard;

import activation.SwitchingProvider;

import android.content.Context;

import androidx.lifecycle.r0_2;

import app.context.ContextProvider;
import app.di2.ContextComponent;
import app.di2.MochaSdkComponent;
import app.emojipicker.EmojiFactory;
import app.emojipicker.ChatLayoutBinding;
import app.factories.DependentFactory;
import dagger.internal.DelegateFactory;
import dagger.internal.Factory;
import app.inject.InstanceHolder;
import javax.inject.Provider;
import app.inject.Providers;
import app.inject.api.InjectProvider;
import dagger.internal.Preconditions;
import app.keyboard.controller.ControllerFactory;
import app.keyboard.engine.EngineFactory;
import app.keyboard.engine.EngineModuleFactory;
import app.keyboard.input.NoArgFactories;
import app.keyboard.input.NoArgFactory;
import app.keyboard.media.MediaFactory;
import app.keyboard.providers.CoreComponentProvider;
import app.di5.ViewComponentProvider;
import app.keyboard.search.SearchFactories;
import app.keyboard.view.ViewFactory;
import app.scope.SdkComponent;
import providers.ServiceFactory;
import app.settings.ClientSettings;
import app.stickers.StickerComponent;
import app.storage.StorageProvider;
import app.support.SdkHelpers;
import app.themes.wallpaper.WallpaperServiceFactory;

import com.qualeren.sdk.gifs.di.ApiServiceProvider;
import com.qualeren.sdk.internal.framework.analytics.AnalyticsDefaults;
import com.qualeren.sdk.internal.framework.api.ApiClient;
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
     * Both constructors assign these Object fields, but with different kinds of values; callers
     * must cast to what the constructor in use stored.
     */
    public final Object self;
    public final Object owner;
    public final Object gifsProvider;
    public final Object apiProvider;
    public final Object persistence;
    public final Object context;
    public final Object analyticsProvider;
    public final Object routerProvider;
    public final Object dbProvider;
    public final Provider editorProvider;
    public final Provider layoutProvider;
    public final Provider contextProvider;
    public final Factory linkRouterProvider;
    public final Provider languageProvider;
    public final Provider stylesProvider;
    public final Provider settingsProvider;
    public final Provider keyboardStateProvider;
    public final Provider databaseProvider;
    public final Factory switchProvider;
    public final Provider optionsProvider;
    public final Provider lifecycleProvider;
    public final Provider clipboardProvider;
    public final Provider suggestionsProvider;
    public final Provider fullscreenProvider;
    public final Provider adProvider;
    public final Provider bridgeProvider;
    public final Provider scopeProvider;
    public final Provider advertProvider;
    public final Provider vibeProvider;
    public final Provider pollProvider;
    public final Provider sdkProvider;
    public final Provider mediaProvider;
    public final Provider bridgeFactoryProvider;
    public final Provider presenterProvider;
    public final Provider controllerProvider;
    public final Provider navigatorProvider;
    public final Provider loggerProvider;
    public final Provider editorNavProvider;
    public final Provider fullscreenFactoryProvider;
    public final Provider providerSwitch;
    public final Provider inputProvider;
    public final Provider mediaChooser;
    public final Provider voiceProvider;
    public final Factory keyboardProvider;
    public final Provider chatProvider;
    public final Provider workerProvider;
    public final InstanceHolder sessionHolder;
    public final Provider toolbarProvider;
    public final Provider searchProvider;

    /**
     * Builds the keyboard graph. Each field is assigned before any later line reads it, so
     * statement order is dependency order. Moving a line above one of its inputs breaks
     * construction.
     */
    public KeyboardComponents(KeyboardComponentFactory keyboardComponentFactory, SdkComponent coreComponent, app.keyboard.components.KeyboardComponents keyboardModule, StickerComponent stickerComponent, ChatLayoutBinding emojiProvider) {
        owner = this;
        // Several factory classes are reused with different trailing ints. Keep each int paired
        // with its inputs, since the int is all that tells two such bindings apart.
        editorProvider = new ViewComponentProvider(keyboardModule, 5);
        layoutProvider = new ViewComponentProvider(keyboardModule, 7);
        contextProvider = new CoreComponentProvider(coreComponent, 7);
        linkRouterProvider = new DependentFactory(contextProvider, 17);
        languageProvider = Providers.singleton(NoArgFactories.stateFactory);
        stylesProvider = new ViewComponentProvider(keyboardModule, 9);
        settingsProvider = new CoreComponentProvider(coreComponent, 12);
        keyboardStateProvider = new ViewComponentProvider(keyboardModule, 8);
        this.databaseProvider = new CoreComponentProvider(coreComponent, 8);
        switchProvider = SwitchingProvider.create(contextProvider, this.databaseProvider);
        optionsProvider = ServiceFactory.create(contextProvider);
        lifecycleProvider = SwitchingProvider.combine(switchProvider, optionsProvider);
        this.clipboardProvider = new ViewComponentProvider(keyboardModule, 10);
        // Created without a delegate. providerSwitch below needs it, and its real binding needs
        // inputProvider, which is built from providerSwitch. setDelegate fills it in once both
        // exist.
        suggestionsProvider = new DelegateFactory();
        fullscreenProvider = new CoreComponentProvider(coreComponent, 9);
        this.adProvider = DependentFactory.create(fullscreenProvider);
        bridgeProvider = Providers.singleton(new app.wiring.ServiceFactory(fullscreenProvider, contextProvider, this.adProvider, 6));
        // This and the later local aliases are the same references as the fields; they only
        // shorten the argument lists.
        Provider contextProvider1 = contextProvider;
        scopeProvider = new DependentFactory(contextProvider1, 15);
        DependentFactory dependentFactory = new DependentFactory(contextProvider1, 14);
        advertProvider = new ViewComponentProvider(keyboardModule, 6);
        Provider editorProvider1 = editorProvider;
        NoArgFactory settingsFactory = NoArgFactories.settingsFactory;
        vibeProvider = new EngineFactory(editorProvider1, scopeProvider, dependentFactory, advertProvider, settingsFactory, 0);
        Provider databaseProvider = this.databaseProvider;
        pollProvider = new SwitchingProvider(databaseProvider, contextProvider1, 11);
        sdkProvider = new CoreComponentProvider(coreComponent, 5);
        mediaProvider = new DependentFactory(bridgeProvider, 16);
        Provider clipboardProvider1;
        bridgeFactoryProvider = new EngineModuleFactory(contextProvider1, clipboardProvider1 = this.clipboardProvider, editorProvider1, bridgeProvider, this.adProvider, databaseProvider, pollProvider, sdkProvider, mediaProvider, 0);
        NoArgFactory searchFactory = SearchFactories.INSTANCE;
        presenterProvider = new EngineFactory(contextProvider1, clipboardProvider1, bridgeFactoryProvider, searchFactory, bridgeProvider, 1);
        controllerProvider = Providers.singleton(presenterProvider);
        navigatorProvider = new CoreComponentProvider(coreComponent, 11);
        loggerProvider = new CoreComponentProvider(coreComponent, 6);
        // Singleton-wrapped, so the ListenerRegistry and the fullscreen advert are built once per
        // graph rather than on every get.
        editorNavProvider = Providers.singleton(new ComponentProvider(keyboardComponentFactory, 0));
        fullscreenFactoryProvider = Providers.singleton(new ComponentProvider(keyboardComponentFactory, 1));
        providerSwitch = new ControllerFactory(languageProvider, contextProvider, stylesProvider, editorProvider, layoutProvider, settingsProvider, keyboardStateProvider, lifecycleProvider, this.clipboardProvider, suggestionsProvider, bridgeProvider, linkRouterProvider, vibeProvider, controllerProvider, navigatorProvider, loggerProvider, editorNavProvider, fullscreenFactoryProvider, 0);
        inputProvider = Providers.singleton(providerSwitch);
        mediaChooser = new CoreComponentProvider(coreComponent, 10);
        // Closes the cycle opened at suggestionsProvider. Nothing may call get on it before this
        // line runs.
        DelegateFactory.setDelegate(suggestionsProvider, Providers.singleton(new ViewFactory(editorProvider, layoutProvider, linkRouterProvider, inputProvider, keyboardStateProvider, mediaChooser, settingsFactory, 1)));
        voiceProvider = new DependentFactory(contextProvider, 18);
        // Another forward reference: the scoped controller below takes keyboardProvider, and
        // keyboardProvider's delegate takes that controller.
        keyboardProvider = new DelegateFactory();
        // chatProvider, and sessionHolder below, return the instances passed in rather than
        // building new ones.
        chatProvider = InstanceHolder.of(stickerComponent);
        // A second ControllerFactory, index 1. It takes keyboardProvider, chatProvider and
        // voiceProvider where the first took suggestionsProvider and linkRouterProvider, and it
        // has no navigatorProvider.
        Provider controllerScopedProvider = Providers.singleton(new ControllerFactory(languageProvider, contextProvider, stylesProvider, editorProvider, layoutProvider, settingsProvider, keyboardStateProvider, lifecycleProvider, this.clipboardProvider, keyboardProvider, bridgeProvider, chatProvider, voiceProvider, vibeProvider, controllerProvider, loggerProvider, editorNavProvider, fullscreenFactoryProvider, 1));
        DelegateFactory.setDelegate(keyboardProvider, Providers.singleton(new EngineModuleFactory(contextProvider, editorProvider, layoutProvider, voiceProvider, controllerScopedProvider, keyboardStateProvider, chatProvider, settingsProvider, settingsFactory, 1)));
        // Forward reference for the emoji branch: routerProvider takes workerProvider, and
        // workerProvider's delegate takes dbProvider, which wraps routerProvider.
        workerProvider = new DelegateFactory();
        sessionHolder = InstanceHolder.of(emojiProvider);
        Provider contextProvider2 = contextProvider;
        Provider adProvider1 = this.adProvider;
        toolbarProvider = new app.wiring.ServiceFactory(contextProvider2, fullscreenProvider, adProvider1, 4);
        // Used only as an input to gifsProvider.
        SwitchingProvider switchingProvider = new SwitchingProvider(contextProvider2, toolbarProvider, 4);
        searchProvider = new DependentFactory(contextProvider2, 13);
        Provider clipboardProvider2 = this.clipboardProvider;
        gifsProvider = new MediaFactory(contextProvider2, clipboardProvider2, editorProvider, bridgeProvider, adProvider1, this.databaseProvider, pollProvider, sdkProvider, switchingProvider, searchProvider, 1);
        apiProvider = new SwitchingProvider(searchFactory, searchProvider, 5);
        // gifsProvider and apiProvider are declared as Object, so they are cast back to
        // InjectProvider here.
        persistence = new WallpaperServiceFactory(contextProvider2, clipboardProvider2, (InjectProvider) gifsProvider, (InjectProvider) apiProvider, 4);
        context = Providers.singleton((Provider) persistence);
        Provider editorProvider2 = editorProvider;
        InstanceHolder sessionHolder1 = sessionHolder;
        analyticsProvider = new app.wiring.ServiceFactory(editorProvider2, sessionHolder1, advertProvider, 5);
        routerProvider = new EmojiFactory(languageProvider, contextProvider, stylesProvider, editorProvider2, layoutProvider, settingsProvider, keyboardStateProvider, lifecycleProvider, this.clipboardProvider, workerProvider, bridgeProvider, sessionHolder1, (Provider) context, (Provider) analyticsProvider, loggerProvider, editorNavProvider);
        dbProvider = Providers.singleton((Provider) routerProvider);
        DelegateFactory.setDelegate(workerProvider, Providers.singleton(new WallpaperServiceFactory(editorProvider, (InjectProvider) dbProvider, keyboardStateProvider, layoutProvider, 3)));
        // In this graph self is a factory, not this object.
        self = new DependentFactory(contextProvider, 12);
    }

    /**
     * The cast assumes stylesProvider yields a ClientConfigHolder. The two constructors bind
     * stylesProvider to different factories.
     */
    public final ClientConfigHolder getDataStore() {
        return (ClientConfigHolder) stylesProvider.get();
    }

    /**
     * owner is a MochaSdkComponent only on instances from the SDK constructor; in the keyboard
     * graph owner is this object. The context is checked before it is returned.
     */
    public final Context getContext() {
        Context appContext = ((MochaSdkComponent) (ContextComponent) owner).context;
        Preconditions.checkNotNullFromComponent(appContext);
        return appContext;
    }

    /**
     * persistence is the ClientPreferences only on instances from the SDK constructor; the
     * keyboard graph stores a WallpaperServiceFactory there. Each call builds a new
     * MochaLinkFactory.
     */
    public final MochaLinkFactory getLinkRouter() {
        return new MochaLinkFactory((ClientPreferences) persistence);
    }

    /**
     * Builds the SDK graph from ready-made pieces. The raw inputs go into the Object fields first,
     * and the providers wrap them with InstanceHolder or Providers.singleton.
     */
    public KeyboardComponents(SdkHelpers sdkHelpers, MochaSdkComponent component,
                              ClientPreferences clientPreferences, StorageProvider storage,
                              String campaignId, ClientSettings clientSettings,
                              ApiClient apiClient,
                              MochaDatabaseProvider database,
                              r0_2 lifecycleOwner) {
        self = this;
        owner = component;
        gifsProvider = storage;
        apiProvider = apiClient;
        persistence = clientPreferences;
        context = campaignId;
        analyticsProvider = clientSettings;
        routerProvider = lifecycleOwner;
        dbProvider = database;
        // Many bindings below read editorProvider, so it must be assigned first.
        editorProvider = new ContextProvider(component, 1);
        layoutProvider = Providers.singleton(new ServiceFactory(editorProvider, 7));
        contextProvider = InstanceHolder.of(clientPreferences);
        linkRouterProvider = InstanceHolder.of(campaignId);
        languageProvider = Providers.singleton(new SwitchingProvider(editorProvider, contextProvider, 16));
        stylesProvider = Providers.singleton(new app.wiring.ServiceFactory(contextProvider, linkRouterProvider, languageProvider, 13));
        settingsProvider = Providers.singleton(new HelperContextFactory(sdkHelpers, editorProvider, 1));
        keyboardStateProvider = Providers.singleton(new HelperFactory(sdkHelpers, 1));
        databaseProvider = InstanceHolder.of(database);
        switchProvider = new ServiceFactory(contextProvider, 10);
        optionsProvider = Providers.singleton(new SwitchingProvider(databaseProvider, switchProvider, 25));
        lifecycleProvider = Providers.singleton(new SwitchingProvider(databaseProvider, switchProvider, 26));
        clipboardProvider = Providers.singleton(SqlFactory.INSTANCE);
        suggestionsProvider = Providers.singleton(ImeFactory.INSTANCE);
        fullscreenProvider = Providers.singleton(AnalyticsDefaults.sharedExecutor);
        adProvider = Providers.singleton(new ServiceFactory(databaseProvider, 6));
        bridgeProvider = Providers.singleton(SignerDefaults.defaults);
        scopeProvider = Providers.singleton(new ServiceFactory(editorProvider, 12));
        // Used only by advertProvider; lifecycleOwner itself stays in routerProvider.
        InstanceHolder lifecycleRef = InstanceHolder.of(lifecycleOwner);
        this.advertProvider = Providers.singleton(new SwitchingProvider(databaseProvider, lifecycleRef, 17));
        vibeProvider = Providers.singleton(new HelperContextFactory(sdkHelpers, editorProvider, 0));
        pollProvider = Providers.singleton(new SwitchingProvider(editorProvider, vibeProvider, 19));
        sdkProvider = Providers.singleton(new SwitchingProvider(editorProvider, vibeProvider, 20));
        mediaProvider = Providers.singleton(new app.wiring.ServiceFactory(pollProvider, sdkProvider, vibeProvider, 14));
        bridgeFactoryProvider = Providers.singleton(new SwitchingProvider(mediaProvider, adProvider, 18));
        presenterProvider = Providers.singleton(new SwitchingProvider(mediaProvider, adProvider, 21));
        controllerProvider = Providers.singleton(new SwitchingProvider(mediaProvider, adProvider, 22));
        navigatorProvider = Providers.singleton(new SwitchingProvider(stylesProvider, mediaProvider, 24));
        loggerProvider = Providers.singleton(new SwitchingProvider(stylesProvider, mediaProvider, 23));
        editorNavProvider = Providers.singleton(RouteDefaults.brandMatcher);
        fullscreenFactoryProvider = Providers.singleton(RouteDefaults.productMatcher);
        providerSwitch = Providers.singleton(new ServiceFactory(editorProvider, 13));
        inputProvider = Providers.singleton(SharedPoolHolder.sharedPool);
        mediaChooser = Providers.singleton(new HelperFactory(sdkHelpers, 0));
        voiceProvider = Providers.singleton(new ServiceFactory(bridgeProvider, 11));
        keyboardProvider = InstanceHolder.of(apiClient);
        chatProvider = Providers.singleton(new WallpaperServiceFactory(stylesProvider, voiceProvider, contextProvider, keyboardProvider, 7));
        // Two unscoped layers under one singleton; only the outer ServiceFactory result is cached.
        SwitchingProvider layoutDatabaseProvider = new SwitchingProvider(layoutProvider, databaseProvider, 27);
        ServiceFactory layoutDatabaseService = new ServiceFactory(layoutDatabaseProvider, 15);
        workerProvider = Providers.singleton(new ServiceFactory(layoutDatabaseService, 14));
        sessionHolder = InstanceHolder.of(storage);
        toolbarProvider = Providers.singleton(new ApiServiceProvider(sdkHelpers, sessionHolder, settingsProvider, 1));
        Provider searchDefaultsProvider = Providers.singleton(SearchDefaults.INSTANCE);
        searchProvider = Providers.singleton(new app.wiring.ServiceFactory(stylesProvider, toolbarProvider, searchDefaultsProvider, 15));
    }
}
