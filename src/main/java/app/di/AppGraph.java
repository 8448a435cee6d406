/*
 * Builds an object graph of providers and factories from an app-level component and a keyboard
 * component, all at construction time, and exposes the results as public final fields. The
 * constructor wires them in dependency order: each factory gets providers made on earlier lines,
 * and a blank final field cannot be read before it is assigned, so moving a line above its inputs
 * would not compile. Results wrapped by Providers.singleton are held as ContextHolder fields; the
 * other factories are stored unwrapped. Locals such as authProvider, contentManager and
 * navProvider only feed other factories and are not kept.
 */
package app.di;

import clipboard.ClipboardPanelFactory;

import client.ClientIdSource;

import com.qualeren.sdk.user.UserServiceProvider;

import app.scope.ComponentProvider;

import app.device2.ServiceProvider;

import inject.ContextHolder;
import app.inject.Providers;

import app.keyboard.components.KeyboardComponents;

import app.di4.ServiceFactory;

import app.di3.SwitchProvider;

import app.theme2.ProviderFactory;

import app.di5.ViewComponentProvider;

public final class AppGraph {
    public final ComponentProvider appConfig;
    public final KeyboardComponents prefsStore;
    public final ContextHolder userIdProvider;
    public final ContextHolder clientIdProvider;
    public final ContextHolder contentProvider;
    public final ContextHolder mainController;
    public final ContextHolder dashboardProvider;
    public final ContextHolder feedProvider;
    public final ContextHolder summaryProvider;
    public final ContextHolder sectionProvider;
    public final ContextHolder hubProvider;
    public final ContextHolder homeSectionProvider;
    public final ViewComponentProvider primaryTaskFactory;
    public final ViewComponentProvider secondaryTaskFactory;
    public final ViewComponentProvider analyticsFactory;
    public final SwitchProvider pushTokenFactory;
    public final SwitchProvider deviceInfoFactory;
    public final SwitchProvider requestFactory;
    public final ServiceFactory networkClient;
    public final ServiceFactory retryPolicy;
    public final app.wiring.ServiceFactory cacheSupplier;
    public final app.themes.wallpaper.ServiceFactory sessionManager;
    public final ServiceFactory listenerFactory;

    /**
     * Every SwitchProvider here casts appConfig to app.scope.SdkComponent, so appConfig must be an
     * instance of that type or this constructor throws ClassCastException.
     */
    public AppGraph(ComponentProvider appConfig, KeyboardComponents prefsStore) {
        this.appConfig = appConfig;
        this.prefsStore = prefsStore;
        this.primaryTaskFactory = new ViewComponentProvider(prefsStore, 24);
        this.secondaryTaskFactory = new ViewComponentProvider(prefsStore, 25);
        SwitchProvider authProvider = new SwitchProvider((app.scope.SdkComponent) appConfig, 17);
        this.userIdProvider = Providers.singleton(new ServiceFactory(authProvider, 24));
        this.clientIdProvider = Providers.singleton(ClientIdSource.INSTANCE);
        // clientService reads both userIdProvider and clientIdProvider, so those two are assigned
        // on the lines just above.
        ContextHolder clientService = Providers.singleton(new UserServiceProvider(userIdProvider, clientIdProvider, 1));
        ContextHolder contentManager = Providers.singleton(new ServiceFactory(clientService, 23));
        SwitchProvider accountProvider = new SwitchProvider((app.scope.SdkComponent) appConfig, 15);
        this.networkClient = new ServiceFactory(accountProvider, 19);
        this.requestFactory = new SwitchProvider((app.scope.SdkComponent) appConfig, 16);
        this.retryPolicy = new ServiceFactory(requestFactory, 20);
        // cacheSupplier needs accountProvider, retryPolicy and requestFactory, and is in turn
        // passed to sessionManager on the next line.
        this.cacheSupplier = new app.wiring.ServiceFactory(accountProvider, retryPolicy, requestFactory, 20);
        this.sessionManager = new app.themes.wallpaper.ServiceFactory(contentManager, networkClient, cacheSupplier, clientIdProvider, 10);
        this.contentProvider = Providers.singleton(new ServiceFactory(requestFactory, 22));
        this.listenerFactory = new ServiceFactory(requestFactory, 25);
        this.summaryProvider = Providers.singleton(new app.wiring.ServiceFactory(retryPolicy, ScopeKeys.fourthKey, networkClient, 21));
        // mainController takes contentProvider, listenerFactory and summaryProvider, which is why
        // those three are built on the lines before it.
        this.mainController = Providers.singleton(new ProviderFactory(sessionManager, retryPolicy, ScopeKeys.secondKey, contentProvider, listenerFactory, summaryProvider, networkClient, 4));
        this.sectionProvider = Providers.singleton(new app.themes.wallpaper.ServiceFactory(contentProvider, requestFactory, ScopeKeys.secondKey, retryPolicy, 11));
        // dashboardProvider comes after mainController and sectionProvider because it receives
        // both.
        this.dashboardProvider = Providers.singleton(new ServiceProvider(ScopeKeys.thirdKey, ScopeKeys.firstKey, mainController, sectionProvider, networkClient, summaryProvider, 5));
        this.analyticsFactory = new ViewComponentProvider(prefsStore, 22);
        this.pushTokenFactory = new SwitchProvider((app.scope.SdkComponent) appConfig, 19);
        this.deviceInfoFactory = new SwitchProvider((app.scope.SdkComponent) appConfig, 18);
        // constantFactory is made through the static create2 from deviceInfoFactory, which must
        // already be assigned.
        providers.ServiceFactory constantFactory = providers.ServiceFactory.create2(deviceInfoFactory);
        app.wiring.ServiceFactory cacheFactory = new app.wiring.ServiceFactory(deviceInfoFactory, constantFactory, requestFactory, 22);
        ViewComponentProvider navProvider = new ViewComponentProvider(prefsStore, 23);
        // hubProvider gathers ten dependencies, among them the locals cacheFactory and
        // navProvider, which exist only to feed it.
        this.hubProvider = Providers.singleton(new ClipboardPanelFactory(primaryTaskFactory, secondaryTaskFactory, dashboardProvider, analyticsFactory, pushTokenFactory, cacheFactory, requestFactory, networkClient, navProvider, retryPolicy));
        this.feedProvider = Providers.singleton(new ProviderFactory(requestFactory, sessionManager, retryPolicy, ScopeKeys.secondKey, sectionProvider, summaryProvider, cacheSupplier, 5));
        ContextHolder pushTokenProvider = Providers.singleton(new ServiceFactory(requestFactory, 21));
        // homeSectionProvider is built last because it reads feedProvider, assigned two lines
        // earlier, along with pushTokenProvider.
        this.homeSectionProvider = Providers.singleton(new app.vibes2.ServiceFactory(ScopeKeys.thirdKey, ScopeKeys.firstKey, feedProvider, sectionProvider, retryPolicy, primaryTaskFactory, analyticsFactory, pushTokenProvider, cacheSupplier, 2));
    }
}
