package app.module;

import android.os.Handler;
import android.os.Looper;

import app.core.NetworkConnectivityInterceptor;
import app.core.Schedulers2;
import app.di2.ComponentHolder;
import app.di2.MochaSdkComponent;
import app.inject.InstanceHolder;
import app.inject.Providers;
import app.injection.ActivityComponentFactory;
import app.keyboard.ui.ListenerRegistry;
import app.wiring.SdkDependencies;
import com.calsara.keyboard.CalsaraApplication;
import inject.ContextHolder;
import pipeline.Pipeline;

/**
 * The main app's application-wide bindings, built once from the application: its context, the
 * main-thread handler, the Rx schedulers, the network observer and the news API client (both from
 * the SDK graph, read when first asked), the ad listener registry, and the factory of the main
 * activity's injector. The SDK graph (ComponentHolder.component) must be set before those two are
 * first read.
 */
public final class AppModule {
    public final CalsaraApplication application;
    public final ContextHolder configProvider;
    public final ContextHolder handlerProvider;
    public final ContextHolder storeProvider;
    public final ContextHolder timeProvider;
    public final ContextHolder apiProvider;
    public final ContextHolder adRegistryProvider;
    public final ContextHolder activityProvider;

    public AppModule(CalsaraApplication application) {
        this.application = application;
        this.configProvider = InstanceHolder.create(application);
        this.handlerProvider = Providers.singleton(() -> new Handler(Looper.getMainLooper()));
        this.storeProvider = Providers.singleton(Schedulers2::new);
        this.timeProvider = Providers.singleton(() -> sdk().getAnalytics());
        this.apiProvider = Providers.singleton(new providers.ServiceFactory(() -> {
            MochaSdkComponent sdk = sdk();
            Pipeline logging = new Pipeline();
            logging.mode = 1;
            return new SdkDependencies(new NetworkConnectivityInterceptor(sdk.getAnalytics()), logging, sdk.config);
        }, 0));
        this.adRegistryProvider = Providers.singleton(app.admob.AdClickListeners::new);
        ActivityComponentFactory activityFactory = new ActivityComponentFactory(this);
        this.activityProvider = InstanceHolder.create(activityFactory);
    }

    private static MochaSdkComponent sdk() {
        MochaSdkComponent component = ComponentHolder.component;
        if (component == null) {
            throw new IllegalStateException("The SDK graph is not set up yet");
        }
        return component;
    }
}
