/*
 * Assembles the providers behind the live-score screen model. Leaf providers pull numbered entries
 * from the app component (13 to 21) and from the keyboard components (11 to 13).
 * SwitchingProvider, ServiceFactory, WiringFactory and ServiceProvider combine them into
 * LiveScoreProvider, which resolves them when a model is requested. Statements run in dependency
 * order, since each composite receives fields or locals built above it; moving a field assignment
 * after its first use would pass null.
 */
package livescore;

import com.qualeren.keyboard.livescore.api.factory.LiveScoreApiClientFactory_Factory;

import activation.SwitchingProvider;

import app.component.AppComponent;
import app.device2.ServiceProvider;
import app.di.IndexedProvider;
import app.di4.DependencyFactory;
import app.di5.ComponentProvider;
import app.di5.ViewComponentProvider;
import app.keyboard.components.KeyboardComponents;
import app.wiring.WiringFactory;

import providers.ServiceFactory;

public final class LiveScoreModule {
    public final ComponentProvider retrofitProvider;
    public final SwitchingProvider okHttpClientProvider;
    public final SwitchingProvider liveScoreApiProvider;
    public final ComponentProvider liveScoreSocketProvider;
    public final ComponentProvider liveScoreCacheProvider;
    public final ViewComponentProvider analyticsProvider;
    public final ViewComponentProvider analyticsEventsProvider;
    public final ComponentProvider configProvider;
    public final ServiceProvider liveScoreRepositoryProvider;
    public final ViewComponentProvider navigatorProvider;
    public final ComponentProvider liveScoreRepoProvider;
    public final SwitchingProvider liveScoreStylesProvider;
    public final ServiceFactory liveScoreRepoFactory;
    public final LiveScoreProvider liveScoreProvider;

    public LiveScoreModule(AppComponent appComponent, KeyboardComponents keyboardComponents) {
        // retrofitProvider (app component entry 15) feeds six other providers, and
        // LiveScoreProvider casts its own value to Context.
        this.retrofitProvider = new ComponentProvider(appComponent, 15);
        // Passed last to LiveScoreProvider, so its value is cast to ToastNotifier there.
        this.okHttpClientProvider = SwitchingProvider.create12(
                retrofitProvider,
                new ComponentProvider(appComponent, 16));

        // Passed first to LiveScoreProvider, so its value is cast to ErrorHandler there.
        this.liveScoreApiProvider =
                SwitchingProvider.create13(this.okHttpClientProvider,
                        DependencyFactory.create(this.retrofitProvider));

        // LiveScoreProvider casts entry 21 to Schedulers2 and entry 19 to NetworkObserver.
        this.liveScoreSocketProvider = new ComponentProvider(appComponent, 21);
        this.liveScoreCacheProvider = new ComponentProvider(appComponent, 19);
        this.analyticsProvider = new ViewComponentProvider(keyboardComponents, 13);
        this.analyticsEventsProvider = new ViewComponentProvider(keyboardComponents, 12);
        this.configProvider = new ComponentProvider(appComponent, 18);

        // configProvider reaches WiringFactory twice: directly and wrapped by
        // ServiceFactory.create2.
        ServiceFactory configProviderFactory =
                ServiceFactory.create2(configProvider);

        // This local shares its name with the field; the field liveScoreRepoFactory receives
        // clientFactory at the later assignment, not this WiringFactory.
        WiringFactory liveScoreRepoFactory =
                new WiringFactory(configProvider,
                        configProviderFactory,
                        retrofitProvider,
                        7);

        ComponentProvider liveScoreConfig = new ComponentProvider(appComponent, 13);

        ServiceFactory eventRepoFactory =
                new ServiceFactory(liveScoreRepoFactory, 22);

        // Fourth argument to LiveScoreProvider, which stores it as clockProvider and passes it on
        // unresolved.
        this.liveScoreRepositoryProvider = new ServiceProvider(retrofitProvider,
                analyticsProvider,
                analyticsEventsProvider,
                liveScoreRepoFactory,
                liveScoreConfig,
                eventRepoFactory,
                1);

        this.navigatorProvider = new ViewComponentProvider(keyboardComponents, 11);
        this.liveScoreRepoProvider = new ComponentProvider(appComponent, 14);
        ComponentProvider stylePrefsProvider = new ComponentProvider(appComponent, 20);
        ComponentProvider livescore =
                new ComponentProvider(appComponent, 17);

        SwitchingProvider liveScoreStyle =
                new SwitchingProvider(stylePrefsProvider,
                        livescore,
                        7);

        // The same IndexedProvider(5) instance that LiveScoreProvider casts to IoDispatcher.
        IndexedProvider dispatcherProvider = LiveScoreDefaults.matchesTab;
        this.liveScoreStylesProvider =
                new SwitchingProvider(liveScoreStyle, dispatcherProvider, 6);

        ServiceFactory repoFactory =
                new ServiceFactory(this.retrofitProvider, 21);

        // LiveScoreProvider casts this factory's value to LiveScorePreferences.
        ServiceFactory clientFactory =
                new ServiceFactory(repoFactory, 19);

        this.liveScoreRepoFactory = clientFactory;
        LiveScoreApiClientFactory_Factory apiClientFactoryFactory =
                LiveScoreApiClientFactory_Factory.create(stylePrefsProvider,
                        livescore,
                        LiveScoreDefaults.overviewTab);

        ServiceFactory apiClientFactory =
                new ServiceFactory(apiClientFactoryFactory, 20);

        // Arguments match LiveScoreProvider's eleven parameters by position, and its get() casts
        // each resolved value to a fixed type. A swapped argument therefore fails with
        // ClassCastException only when a model is first requested, not here.
        this.liveScoreProvider = new LiveScoreProvider(this.liveScoreApiProvider,
                this.liveScoreSocketProvider,
                this.liveScoreCacheProvider,
                this.liveScoreRepositoryProvider,
                this.navigatorProvider,
                this.retrofitProvider,
                this.liveScoreRepoProvider,
                this.liveScoreStylesProvider,
                this.liveScoreRepoFactory,
                apiClientFactory,
                this.okHttpClientProvider);
    }
}
