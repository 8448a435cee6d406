/*
 * Builds a dependency graph once, at construction, from an SdkUtils, a KeyboardComponents and an
 * SdkComponent, and keeps the resulting providers as final fields. The numbers passed to
 * ComponentProvider, ViewComponentProvider, SwitchProvider and the several ServiceFactory classes
 * select which dependency each one yields. Each number must therefore match the case it refers to
 * in that class. Later providers take earlier ones as constructor arguments, so the statements
 * must keep their order. The exposed results, several wrapped by ll.b_2.c, are the MiviLor
 * presenter factory, the chat factory, the key provider, the database provider and the view-model
 * provider.
 */
package app.di3;

import activation.SwitchingProvider;

import app.di5.ComponentProvider;
import app.di5.ViewComponentProvider;
import app.keyboard.components.KeyboardComponents;
import app.providers.LinkedFactory;
import app.scope.SdkComponent;
import app.sdk.SdkUtils;
import app.mivilor.MiviLorPresenterFactory;
import app.nordarel.NoOpProvider;
import app.theme2.ProviderFactory;

import ll.e_2;

public final class ServiceModule {
    public final ComponentProvider coreProvider;
    public final SwitchingProvider dataProvider;
    public final SwitchingProvider sessionProvider;
    public final SwitchProvider factoryProvider;
    public final ViewComponentProvider storeProvider;
    public final ComponentProvider searchProvider;
    public final ViewComponentProvider keyboardProvider;
    public final e_2 serviceProvider;
    public final e_2 chatProvider;
    public final e_2 keyProvider;
    public final e_2 repoProvider;
    public final e_2 viewModelProvider;

    public ServiceModule(SdkUtils sdkUtils, KeyboardComponents keyboardComponent, SdkComponent component) {
        // Component provider 25 becomes coreProvider and feeds most factories below. It must yield
        // a Context, because this package's ServiceFactory kind 0 casts its output to Context at
        // step 386.
        ComponentProvider componentProvider1 = new ComponentProvider(component, 25);
        this.coreProvider = componentProvider1;
        SwitchingProvider switchingProvider1 = SwitchingProvider.create12(componentProvider1, new ComponentProvider(component, 27));
        this.dataProvider = switchingProvider1;
        // sessionProvider is built from dataProvider, so dataProvider has to exist first.
        SwitchingProvider switchingProvider2 = SwitchingProvider.create13(switchingProvider1, app.di4.AppContextFactory.create(componentProvider1));
        this.sessionProvider = switchingProvider2;
        // SwitchProvider index 4 returns a schedulers object from SchedulerFactory.create on each
        // get call.
        SwitchProvider switchProvider = new SwitchProvider(component, 4);
        this.factoryProvider = switchProvider;
        ViewComponentProvider viewComponentProvider1 = new ViewComponentProvider(keyboardComponent, 19);
        this.storeProvider = viewComponentProvider1;
        ComponentProvider componentProvider2 = new ComponentProvider(component, 29);
        this.searchProvider = componentProvider2;
        LinkedFactory serviceFactory = LinkedFactory.of(componentProvider2);
        // The kind-9 wiring factory takes the search provider both directly and through a
        // LinkedFactory. Its result is shared by the provider-factory chain and the wallpaper
        // factory below.
        app.wiring.ServiceFactory factory = new app.wiring.ServiceFactory(componentProvider2, serviceFactory, componentProvider1, 9);
        providers.ServiceFactory serviceFactory1 = new providers.ServiceFactory(componentProvider1, 27);
        providers.ServiceFactory serviceFactory2 = new providers.ServiceFactory(componentProvider1, 28);
        ComponentProvider componentProvider = new ComponentProvider(component, 23);
        providers.ServiceFactory serviceFactory3 = new providers.ServiceFactory(factory, 25);
        // serviceFactory4 wraps serviceFactory3, which wraps the kind-9 factory, so this
        // three-level chain must be built in this order.
        providers.ServiceFactory serviceFactory4 = new providers.ServiceFactory(serviceFactory3, 24);
        app.themes.wallpaper.ServiceFactory serviceFactory5 = new app.themes.wallpaper.ServiceFactory(componentProvider, factory, componentProvider1, serviceFactory4, 5);
        ViewComponentProvider viewComponentProvider2 = new ViewComponentProvider(keyboardComponent, 17);
        this.keyboardProvider = viewComponentProvider2;
        ProviderFactory providerFactory = new ProviderFactory(componentProvider1, viewComponentProvider1, factory, serviceFactory1, serviceFactory2, serviceFactory5, viewComponentProvider2, 2);
        // providerFactory is wrapped once, and that single wrapped instance is what the MiviLor
        // presenter factory receives.
        e_2 Wrap = ll.b_2.c(providerFactory);
        // SwitchProvider index 0 yields the theme store as a LinkOpener, and index 2 yields the
        // component's analytics NetworkObserver.
        SwitchProvider switchProvider1 = new SwitchProvider(component, 0);
        SwitchProvider switchProvider2 = new SwitchProvider(component, 2);
        ComponentProvider componentProvider3 = new ComponentProvider(component, 26);
        SwitchingProvider switchingProvider3 = new SwitchingProvider(componentProvider1, componentProvider3, 10);
        ViewComponentProvider viewComponentProvider3 = new ViewComponentProvider(keyboardComponent, 16);
        ViewComponentProvider viewComponentProvider4 = new ViewComponentProvider(keyboardComponent, 18);
        ComponentProvider componentProvider4 = new ComponentProvider(component, 24);
        ViewComponentProvider viewComponentProvider5 = new ViewComponentProvider(keyboardComponent, 14);
        ViewComponentProvider viewComponentProvider6 = new ViewComponentProvider(keyboardComponent, 15);
        // The presenter factory takes fourteen providers by position, so reordering these
        // arguments changes which dependency each slot gets.
        MiviLorPresenterFactory factorySocial = new MiviLorPresenterFactory(switchingProvider2, switchProvider, Wrap, switchProvider1, switchProvider2, viewComponentProvider2, viewComponentProvider1, switchingProvider3, componentProvider1, viewComponentProvider3, viewComponentProvider4, componentProvider4, viewComponentProvider5, viewComponentProvider6);
        this.serviceProvider = ll.b_2.c(factorySocial);
        // SwitchProvider index 3 builds a new NetworkConnectivityInterceptor per get call, and
        // index 1 yields the MochaSdkConfig; both feed the kind-8 chat factory.
        SwitchProvider switchProvider3 = new SwitchProvider(component, 3);
        ComponentProvider componentProvider5 = new ComponentProvider(component, 28);
        SwitchProvider switchProvider4 = new SwitchProvider(component, 1);
        app.wiring.ServiceFactory factoryChat = new app.wiring.ServiceFactory(switchProvider3, componentProvider5, switchProvider4, 8);
        this.chatProvider = ll.b_2.c(factoryChat);
        providers.ServiceFactory serviceFactory6 = new providers.ServiceFactory(this.coreProvider, 26);
        this.keyProvider = ll.b_2.c(serviceFactory6);
        // Kind 0 here means the MiviLor database built from coreProvider's Context. sdkUtils only
        // serves as the argument that factory casts and dereferences.
        ServiceFactory serviceFactory7 = new ServiceFactory(sdkUtils, this.coreProvider, 0);
        this.repoProvider = ll.b_2.c(serviceFactory7);
        e_2 Instance = ll.b_2.c(NoOpProvider.INSTANCE);
        // The kind-10 factory combines keyProvider, repoProvider and a wrapped NoOpProvider, so
        // both fields must be assigned before this line.
        app.wiring.ServiceFactory factoryRepo = new app.wiring.ServiceFactory(this.keyProvider, this.repoProvider, Instance, 10);
        e_2 Wrapper3 = ll.b_2.c(factoryRepo);
        // viewModelProvider depends on chatProvider and on the wrapped repo factory, which makes
        // it the last provider built.
        SwitchingProvider switchingProvider4 = new SwitchingProvider(this.chatProvider, Wrapper3, 8);
        this.viewModelProvider = ll.b_2.c(switchingProvider4);
    }
}
