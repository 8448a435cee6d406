/*
 * Hands out objects from an SdkComponent to injection code that holds this as a ContextHolder,
 * with one provider per integer id. get() switches on the id fixed at construction and returns the
 * matching binding. It does this by reading a field or getter of the component, calling a static
 * factory, or building a fresh object. The typed provideX methods each return one binding type,
 * and every branch they have does the same thing, so the id makes no difference to them. Every
 * branch casts the component to MochaSdkComponent, so any other SdkComponent makes every call fail
 * with ClassCastException.
 */
package app.di5;

import android.content.Context;
import android.os.Handler;

import dagger.internal.Preconditions;

import analytics.Analytics;

import app.core.NetworkConnectivityInterceptor;
import app.di2.MochaSdkComponent;
import app.di2.ThemeSourceHolder;
import app.network.NetworkObserver;
import app.scope.SdkComponent;
import app.theme.ThemeRepositoryApi;

import inject.ContextHolder;

import org.joda.time.DateTime;

import pipeline.Pipeline;

import app.rx.AppSchedulers;
import schedulers.HandlerProvider;
import schedulers.SchedulerFactory;

import app.styles.AbcBarStyles;

public final class ComponentProvider implements ContextHolder {
    /**
     * The constructor does not null-check this. Every branch dereferences it, so a null component
     * makes any call throw NullPointerException.
     */
    public final SdkComponent component;
    /**
     * Fixed for the life of the provider; only the result of get() depends on it.
     */
    public final int providerId;

    public ComponentProvider(SdkComponent componentProvider, int providerId) {
        this.providerId = providerId;
        this.component = componentProvider;
    }

    /**
     * Ids 3, 9 and 18 and all other ids run the same lookup, so this always returns the
     * component's sync service cast to ThemeRepositoryApi. It throws NullPointerException from the
     * Dagger null check when that service is null.
     */
    public final ThemeRepositoryApi provideRepository() {
        int id = this.providerId;
        SdkComponent componentProvider = this.component;
        switch (id) {
            case 3:
            case 9:
            case 18:
                ThemeRepositoryApi groupSyncService = (ThemeRepositoryApi) ((MochaSdkComponent) componentProvider).getSyncService();
                Preconditions.checkNotNullFromComponent(groupSyncService);
                return groupSyncService;
            default:
                ThemeRepositoryApi groupSyncService2 = (ThemeRepositoryApi) ((MochaSdkComponent) componentProvider).getSyncService();
                Preconditions.checkNotNullFromComponent(groupSyncService2);
                return groupSyncService2;
        }
    }

    /**
     * All three branches call createRepository, and unlike the other providers here the result is
     * not null-checked.
     */
    public final AbcBarStyles provideStyles() {
        int id = this.providerId;
        SdkComponent componentProvider = this.component;
        switch (id) {
            case 5:
                return ((MochaSdkComponent) componentProvider).createRepository();
            case 13:
                return ((MochaSdkComponent) componentProvider).createRepository();
            default:
                return ((MochaSdkComponent) componentProvider).createRepository();
        }
    }

    /**
     * Returns getSettingsStore for every id, null-checked; the listed ids and the default take
     * identical paths.
     */
    public final Analytics provideAnalytics() {
        int id = this.providerId;
        SdkComponent componentProvider = this.component;
        switch (id) {
            case 0:
            case 6:
            case 14:
                Analytics analytics = ((MochaSdkComponent) componentProvider).getSettingsStore();
                Preconditions.checkNotNullFromComponent(analytics);
                return analytics;
            default:
                Analytics analytics2 = ((MochaSdkComponent) componentProvider).getSettingsStore();
                Preconditions.checkNotNullFromComponent(analytics2);
                return analytics2;
        }
    }

    /**
     * Reads the component's context field for every id and throws if it is null.
     */
    public final Context provideContext() {
        int id = this.providerId;
        SdkComponent componentProvider = this.component;
        switch (id) {
            case 1:
            case 4:
            case 7:
            case 15:
            case 22:
                Context context = ((MochaSdkComponent) componentProvider).context;
                Preconditions.checkNotNullFromComponent(context);
                return context;
            default:
                Context context2 = ((MochaSdkComponent) componentProvider).context;
                Preconditions.checkNotNullFromComponent(context2);
                return context2;
        }
    }

    /**
     * Calling getClass() on the cast component only forces a null check on it. The Handler itself
     * comes from the static HandlerProvider, not from the component.
     */
    public final Handler provideHandler() {
        int id = this.providerId;
        SdkComponent componentProvider = this.component;
        switch (id) {
            case 2:
            case 8:
            case 16:
                ((MochaSdkComponent) componentProvider).getClass();
                return HandlerProvider.getHandler();
            default:
                ((MochaSdkComponent) componentProvider).getClass();
                return HandlerProvider.getHandler();
        }
    }

    // Each provider id selects the binding this provider hands out.
    @Override // inject.ContextHolder
    public final Object get() {
        // These locals are shared by several cases. Each branch assigns before returning, so no
        // value carries over between calls.
        Handler handler;
        AppSchedulers appSchedulers;
        Context context;
        Pipeline pipeline;
        int id = this.providerId;
        SdkComponent componentProvider = this.component;
        // Id map: 0, 6, 14 and 24 give Analytics; 1, 4, 7, 15, 22 and 25 the Context; 2, 8, 16 and
        // 27 the Handler; 3, 9 and 18 the ThemeRepositoryApi; 5, 13 and 23 AbcBarStyles; 10
        // ThemeSourceHolder; 11 and 19 NetworkObserver; 12 and 21 AppSchedulers; 17 and 28
        // Pipeline; 20 an interceptor; 26 a DateTime.
        switch (id) {
            case 0:
                Analytics analytics = ((MochaSdkComponent) componentProvider).getSettingsStore();
                Preconditions.checkNotNullFromComponent(analytics);
                return analytics;
            case 1:
                Context context2 = ((MochaSdkComponent) componentProvider).context;
                Preconditions.checkNotNullFromComponent(context2);
                return context2;
            case 2:
                ((MochaSdkComponent) componentProvider).getClass();
                Handler handler2 = HandlerProvider.getHandler();
                return handler2;
            case 3:
                ThemeRepositoryApi groupSyncService = (ThemeRepositoryApi) ((MochaSdkComponent) componentProvider).getSyncService();
                Preconditions.checkNotNullFromComponent(groupSyncService);
                return groupSyncService;
            case 4:
                Context context3 = ((MochaSdkComponent) componentProvider).context;
                Preconditions.checkNotNullFromComponent(context3);
                return context3;
            case 5:
                // No null check here, so a null from createRepository is handed out as is.
                AbcBarStyles styles = ((MochaSdkComponent) componentProvider).createRepository();
                return styles;
            case 6:
                Analytics analytics2 = ((MochaSdkComponent) componentProvider).getSettingsStore();
                Preconditions.checkNotNullFromComponent(analytics2);
                return analytics2;
            case 7:
                Context context4 = ((MochaSdkComponent) componentProvider).context;
                Preconditions.checkNotNullFromComponent(context4);
                return context4;
            case 8:
                ((MochaSdkComponent) componentProvider).getClass();
                Handler handler3 = HandlerProvider.getHandler();
                return handler3;
            case 9:
                ThemeRepositoryApi groupSyncService2 = (ThemeRepositoryApi) ((MochaSdkComponent) componentProvider).getSyncService();
                Preconditions.checkNotNullFromComponent(groupSyncService2);
                return groupSyncService2;
            case 10:
                // Goes through the component's own themeSourceHolderProvider rather than a getter,
                // and still rejects a null result.
                ThemeSourceHolder themeSourceHolder = (ThemeSourceHolder) ((MochaSdkComponent) componentProvider).themeSourceHolderProvider.get();
                Preconditions.checkNotNullFromComponent(themeSourceHolder);
                return themeSourceHolder;
            case 11:
            case 19:
                // Ids 11 and 19 share this branch and both return getAnalytics, whose declared
                // type here is NetworkObserver.
                NetworkObserver analyticsEventFactory = ((MochaSdkComponent) componentProvider).getAnalytics();
                Preconditions.checkNotNullFromComponent(analyticsEventFactory);
                return analyticsEventFactory;
            case 12:
            case 21:
                ((MochaSdkComponent) componentProvider).getClass();
                // Built by SchedulerFactory.create on each call. The component takes part only
                // through the null-forcing getClass().
                appSchedulers = SchedulerFactory.create();
                return appSchedulers;
            case 13:
                AbcBarStyles styles2 = ((MochaSdkComponent) componentProvider).createRepository();
                return styles2;
            case 14:
                Analytics analytics3 = ((MochaSdkComponent) componentProvider).getSettingsStore();
                Preconditions.checkNotNullFromComponent(analytics3);
                return analytics3;
            case 15:
                Context context5 = ((MochaSdkComponent) componentProvider).context;
                Preconditions.checkNotNullFromComponent(context5);
                return context5;
            case 16:
                ((MochaSdkComponent) componentProvider).getClass();
                handler = HandlerProvider.getHandler();
                return handler;
            case 17:
                ((MochaSdkComponent) componentProvider).getClass();
                // A new Pipeline is made on every call for ids 17 and 28, with mode set to 1
                // before it is returned, so callers never share one through this provider.
                pipeline = new Pipeline();
                pipeline.mode = 1;
                return pipeline;
            case 18:
                ThemeRepositoryApi groupSyncService3 = (ThemeRepositoryApi) ((MochaSdkComponent) componentProvider).getSyncService();
                Preconditions.checkNotNullFromComponent(groupSyncService3);
                return groupSyncService3;
            case 20:
                MochaSdkComponent sdkComponent = (MochaSdkComponent) componentProvider;
                // This is also new on each call and wraps whatever networkObserverProvider yields
                // at that moment; that value is not null-checked.
                return new NetworkConnectivityInterceptor((NetworkObserver) sdkComponent.networkObserverProvider.get());
            case 22:
                Context context6 = ((MochaSdkComponent) componentProvider).context;
                Preconditions.checkNotNullFromComponent(context6);
                return context6;
            case 23:
                AbcBarStyles styles3 = ((MochaSdkComponent) componentProvider).createRepository();
                return styles3;
            case 24:
                Analytics analytics4 = ((MochaSdkComponent) componentProvider).getSettingsStore();
                Preconditions.checkNotNullFromComponent(analytics4);
                return analytics4;
            case 25:
                context = ((MochaSdkComponent) componentProvider).context;
                Preconditions.checkNotNullFromComponent(context);
                return context;
            case 26:
                ((MochaSdkComponent) componentProvider).getClass();
                // Each call yields a new DateTime holding the current time at the moment of the
                // call, so the value is never cached.
                return new DateTime();
            case 27:
                ((MochaSdkComponent) componentProvider).getClass();
                handler = HandlerProvider.getHandler();
                return handler;
            case 28:
                ((MochaSdkComponent) componentProvider).getClass();
                pipeline = new Pipeline();
                pipeline.mode = 1;
                return pipeline;
            // Every id from 0 to 28 has its own case, so only ids outside that range land here.
            // They get the sync service, the same as ids 3, 9 and 18.
            default:
                ThemeRepositoryApi groupSyncService4 = (ThemeRepositoryApi) ((MochaSdkComponent) componentProvider).getSyncService();
                Preconditions.checkNotNullFromComponent(groupSyncService4);
                return groupSyncService4;
        }
    }
}
