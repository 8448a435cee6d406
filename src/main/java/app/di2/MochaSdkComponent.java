/*
 * Wires the SDK-wide object graph from a Context and a MochaSdkConfig. The constructor builds
 * providers in dependency order, each feeding later ones. The field initializers add providers for
 * sync status, ad-click listeners, triggers, the IO dispatcher and sync registries. The public
 * methods either return what a provider holds or assemble a new helper from it, and ImeComponent
 * and SdkServiceProvider read its fields and methods directly. Every field is final.
 */
package app.di2;

import android.content.Context;

import app.admob.AdSizes;
import analytics.Analytics;
import app.analytics.AnalyticsKeys;
import app.device2.ServiceProvider;
import app.device2.ThreadPools;
import app.core.LinkOpener;
import inject.ContextHolder;
import app.inject.InstanceHolder;
import app.inject.Providers;
import app.keys.KeyFactory;
import app.network.NetworkObserver;
import app.styles.AbcBarStyles;
import app.theme.ThemeRepositoryApi;
import app.repository.SyncRepository;
import app.repository.ThemeRepositoryAdapter;
import activation.KeyboardSetupChecker;
import activation.SwitchingProvider;
import app.theme.ThemeProvider;
import app.theme2.ProviderFactory;
import app.toolbar.ToolbarIconFactory;
import com.qualeren.sdk.MochaSdkConfig;
import providers.ServiceFactory;
import androidx.lifecycle.MutableLiveData;
import com.qualeren.keyboard.framework.vibesSyncStatus.internal.SimpleMochaSyncStatus;
import com.qualeren.sdk.internal.framework.workers.WorkManagerProvider;
import injection.SyncStatusHolder;
import javax.inject.Provider;
import scoping.Memoizer;
import triggers.TriggerComponentHolder;

public final class MochaSdkComponent implements SdkComponentProvider, app.scope.SdkComponent, app.component.AppComponent {
    public final ContextHolder adProvider;
    public final ContextHolder analyticsProvider;
    public final SwitchingProvider analyticsSwitch;
    public final Context context;
    public final MochaSdkConfig config;
    public final InstanceHolder contextHolder;
    public final ServiceFactory configFactory;
    public final ContextHolder deviceInfoProvider;
    public final ContextHolder jsonProvider;
    public final ContextHolder keyCProvider;
    public final ContextHolder keyDProvider;
    public final ContextHolder keyEProvider;
    public final ContextHolder linkOpenerProvider;
    public final ContextHolder networkObserverProvider;
    /**
     * Always this component, set first in the constructor.
     */
    public final MochaSdkComponent self;
    public final ContextHolder storeProvider;
    public final ContextHolder themeSourceProvider;
    /**
     * The SDK's two sync statuses (a SyncStatusHolder), built once; the sync parts post their
     * SyncStatus into them and MochaSdk.syncStatusLiveData() follows both.
     */
    public final Provider syncStatusProvider = Memoizer.provider(() -> new SyncStatusHolder(
        new SimpleMochaSyncStatus((androidx.lifecycle.LiveData) new androidx.lifecycle.r0_2()),
        new SimpleMochaSyncStatus(new MutableLiveData<>())));
    /** The listeners told of advert clicks (an AdClickListeners), one for the whole SDK graph. */
    public final Provider listenerRegistryProvider = Memoizer.provider(app.admob.AdClickListeners::new);
    /** The trigger graph published in TriggerComponentHolder (null before it is set). */
    public final Provider triggerDaoProvider = () -> TriggerComponentHolder.component;
    /** The dispatcher for the SDK's blocking work (database, network): the coroutines IO pool. */
    public final Provider ioDispatcherProvider = kotlinx.coroutines.Dispatchers::getIO;
    /** The vibes and themes sync-listener registries, built once on first use. */
    public final Provider themeSourceHolderProvider = Memoizer.provider(ThemeSourceHolder::new);
    /** WorkManager access for the SDK's background work. */
    public final WorkManagerProvider workController;

    /**
     * The field initializers above run before this body and read neither context nor config.
     * componentHolder is kept only inside the JSON provider, which null-checks it on each get().
     */
    public MochaSdkComponent(ComponentHolder componentHolder, Context context, MochaSdkConfig mochaSdkConfig) {
        this.self = this;
        this.context = context;
        this.config = mochaSdkConfig;
        this.keyCProvider = Providers.singleton(ModuleKeys.keyC);
        // contextHolder must exist before the providers below that take it, which is most of them.
        InstanceHolder contextHolder = InstanceHolder.create(context);
        this.contextHolder = contextHolder;
        this.linkOpenerProvider = Providers.singleton(new ServiceFactory(contextHolder, 29));
        this.deviceInfoProvider = Providers.singleton(new ServiceFactory(contextHolder, 3));
        InstanceHolder configHolder = InstanceHolder.create(mochaSdkConfig);
        // The config enters the graph only through this SwitchingProvider, which the analytics
        // ServiceProvider takes as its second argument.
        SwitchingProvider configProvider = new SwitchingProvider(contextHolder, configHolder, 1);
        ServiceFactory localStoreFactory = new ServiceFactory(contextHolder, 4);
        KeyFactory computePool = ThreadPools.computePool;
        KeyFactory keyA = ModuleKeys.keyA;
        // The local provider is kept because analyticsSwitch, near the end, wraps this same
        // analytics provider.
        ContextHolder provider = Providers.singleton(new ServiceProvider(contextHolder, configProvider, localStoreFactory, computePool, AnalyticsKeys.DEFAULT, keyA, 0));
        this.analyticsProvider = provider;
        this.jsonProvider = Providers.singleton(new SdkServiceProvider(componentHolder, 0));
        ServiceFactory configFactory = new ServiceFactory(contextHolder, 9);
        this.configFactory = configFactory;
        ContextHolder storeProvider = Providers.singleton(new ServiceFactory(contextHolder, 8));
        this.storeProvider = storeProvider;
        ContextHolder keyD = Providers.singleton(ModuleKeys.keyD);
        this.keyDProvider = keyD;
        // Read back from the field assigned above, so the source factory and ProviderFactory get
        // the same JSON provider.
        ContextHolder jsonProvider = this.jsonProvider;
        app.wiring.ServiceFactory sourceFactory = new app.wiring.ServiceFactory(contextHolder, jsonProvider, keyD, 2);
        KeyFactory keyF = ModuleKeys.keyF;
        // ProviderFactory needs jsonProvider, configFactory, storeProvider, sourceFactory and keyD
        // from earlier steps, so this line cannot move up. What it provides is later cast to
        // ThemeProvider and to ThemeRepositoryApi.
        this.themeSourceProvider = Providers.singleton(new ProviderFactory(contextHolder, jsonProvider, configFactory, storeProvider, sourceFactory, keyF, keyD, 0));
        this.networkObserverProvider = Providers.singleton(new SwitchingProvider(contextHolder, keyA, 3));
        // Not wrapped by Providers.singleton, unlike the providers around it.
        this.analyticsSwitch = new SwitchingProvider(provider, contextHolder, 2);
        this.adProvider = Providers.singleton(AdSizes.smallAdSize);
        this.keyEProvider = Providers.singleton(ModuleKeys.keyE);
        // Built from the raw context rather than through contextHolder.
        this.workController = new WorkManagerProvider(context);
    }

    /**
     * Each call returns a new KeyboardSetupChecker that shares the analytics object from
     * analyticsProvider.
     */
    public final KeyboardSetupChecker createCoreHandler() {
        Analytics analytics = (Analytics) this.analyticsProvider.get();
        return new KeyboardSetupChecker(this.context, analytics);
    }

    public final AbcBarStyles createRepository() {
        // Passes the theme-source result under two types, so that object must implement both
        // ThemeRepositoryApi and ThemeProvider, or a cast throws ClassCastException.
        return new AbcBarStyles((ThemeRepositoryApi) this.themeSourceProvider.get(), (ThemeProvider) this.themeSourceProvider.get());
    }

    /**
     * Returns the analytics object, the same one analyticsTracker() returns; SdkServiceProvider
     * kind 2 reaches analytics through this method.
     */
    public final Analytics getSettingsStore() {
        return (Analytics) this.analyticsProvider.get();
    }

    /** The app's analytics, the one analyticsProvider holds: the SDK's analytic events go to it. */
    public final Analytics analyticsTracker() {
        return (Analytics) this.analyticsProvider.get();
    }

    /**
     * Builds a new SyncRepository on each call, giving it the theme source twice: directly, and
     * wrapped in a fresh ThemeRepositoryAdapter.
     */
    public final SyncRepository createSyncRepository() {
        ThemeProvider syncSettingsHolder = (ThemeProvider) this.themeSourceProvider.get();
        return new SyncRepository(this.context, syncSettingsHolder, new ThemeRepositoryAdapter((ThemeProvider) this.themeSourceProvider.get()));
    }

    public final ThemeProvider getSyncService() {
        return (ThemeProvider) this.themeSourceProvider.get();
    }

    /**
     * Returns the link opener held by linkOpenerProvider.
     */
    public final LinkOpener getThemeStore() {
        return (LinkOpener) this.linkOpenerProvider.get();
    }

    /**
     * Returns the network observer held by networkObserverProvider.
     */
    public final NetworkObserver getAnalytics() {
        return (NetworkObserver) this.networkObserverProvider.get();
    }

    /**
     * Reads the theme source twice, once for the adapter and once as the keyboard repository, then
     * builds a new ToolbarIconFactory with the context.
     */
    public final ToolbarIconFactory createImportHandler() {
        ThemeProvider adapterSource = (ThemeProvider) this.themeSourceProvider.get();
        ThemeRepositoryAdapter adapter = new ThemeRepositoryAdapter(adapterSource);
        ThemeProvider keyboardRepository = (ThemeProvider) this.themeSourceProvider.get();
        return new ToolbarIconFactory(this.context, keyboardRepository, adapter);
    }
}
