/*
 * Provider backed by an SdkComponent that it casts to MochaSdkComponent, where get picks a result
 * by an index fixed at construction. Indexes 0 through 18 each have a case. Several indexes share
 * a result: 2, 10 and 14 give the analytics NetworkObserver; 6, 12 and 16 give the context; 1 and
 * 13 give the config; 4 and 11 give the schedulers. Likewise 5 and 15 give the settings store, and
 * 8 and 18 give the sync service. Indexes 3, 7 and 17 build new objects on each call, while 9
 * reads the component's themeSourceProvider. Any index outside 0 through 18 falls to the default
 * and returns the theme store, like index 0.
 */
package app.di3;

import app.util.Intrinsics;

import android.content.Context;

import analytics.Analytics;
import app.core.NetworkConnectivityInterceptor;
import app.core.LinkOpener;
import app.di2.MochaSdkComponent;
import app.di2.ThemeSourceHolder;
import app.network.NetworkObserver;
import app.rx.AppSchedulers;
import app.schedulers.Defaults;
import schedulers.SchedulerFactory;
import app.scope.SdkComponent;
import pipeline.Pipeline;
import app.theme.ThemeProvider;

import com.qualeren.sdk.MochaSdkConfig;

import ll.e_2;

public final class SwitchProvider implements inject.ContextHolder {
    /**
     * The index selects the get case; there is no range check, so an unknown value quietly returns
     * the theme store.
     */
    public final int index;
    public final SdkComponent owner;

    public SwitchProvider(SdkComponent component, int i) {
        this.index = i;
        this.owner = component;
    }

    /**
     * Returns the component's context for every index, because all labels, including default,
     * share one body. get uses it for 6, 12 and 16.
     */
    public final Context getContext() {
        Context context;
        int i = this.index;
        SdkComponent component = this.owner;

        switch (i) {
            default:
            case 6:
            case 12:
                context = ((MochaSdkComponent) component).context;
                Intrinsics.checkNotNullObject(context);
                return context;
        }
    }

    /**
     * Despite its name, this returns the component's analytics NetworkObserver for every index.
     * get uses it for 2, 10 and 14.
     */
    public final NetworkObserver getSettings() {
        NetworkObserver analytics;
        int i = this.index;
        SdkComponent component = this.owner;

        switch (i) {
            default:
            case 2:
            case 10:
                analytics = ((MochaSdkComponent) component).getAnalytics();
                Intrinsics.checkNotNullObject(analytics);
                return analytics;
        }
    }

    @Override
    public final Object get() {
        int i = this.index;
        SdkComponent component = this.owner;
        switch (i) {
            case 0: {
                LinkOpener themeStore;
                // This inner switch's default label shares the body with its only case, so that
                // body always runs regardless of i. The same holds for the inner switches below.
                switch (i) {
                    default:
                    case 0:
                        themeStore = ((MochaSdkComponent) component).getThemeStore();
                        Intrinsics.checkNotNullObject(themeStore);
                        return themeStore;
                }
            }
            case 1:
            case 13: {
                MochaSdkConfig config;
                switch (i) {
                    default:
                    case 1:
                        config = ((MochaSdkComponent) component).config;
                        Intrinsics.checkNotNullObject(config);
                        return config;
                }
            }
            case 2:
                return getSettings();
            case 3: {
                MochaSdkComponent component2 = (MochaSdkComponent) component;
                // Each call builds a new interceptor around whatever networkObserverProvider
                // yields at that moment, cast to NetworkObserver.
                return new NetworkConnectivityInterceptor((NetworkObserver) component2.networkObserverProvider.get());
            }
            case 4:
            case 11: {
                AppSchedulers schedulers;
                switch (i) {
                    default:
                    case 4:
                        ((MochaSdkComponent) component).getClass();
                        schedulers = SchedulerFactory.create();
                        return schedulers;
                }
            }
            case 5:
            case 15: {
                Analytics analytics;
                switch (i) {
                    default:
                    case 5:
                        // Cases 5 and 15 return the component's settings store, typed as
                        // Analytics.
                        analytics = ((MochaSdkComponent) component).getSettingsStore();
                        Intrinsics.checkNotNullObject(analytics);
                        return analytics;
                }
            }
            case 6:
                return getContext();
            case 7: {
                ((MochaSdkComponent) component).getClass();
                return Defaults.create();
            }
            case 8:
            case 18: {
                ThemeProvider syncService;
                switch (i) {
                    default:
                    case 8:
                        syncService = ((MochaSdkComponent) component).getSyncService();
                        Intrinsics.checkNotNullObject(syncService);
                        return syncService;
                }
            }
            case 9: {
                MochaSdkComponent component2 = (MochaSdkComponent) component;
                // The holder is fetched from themeSourceProvider on every call rather than kept
                // here, so repeated calls reflect that provider's behaviour.
                ThemeSourceHolder holder = (ThemeSourceHolder) component2.themeSourceProvider.get();
                Intrinsics.checkNotNullObject(holder);
                return holder;
            }
            case 10:
                return getSettings();
            case 12:
                return getContext();
            case 14:
                return getSettings();
            case 16:
                return getContext();
            case 17: {
                ((MochaSdkComponent) component).getClass();
                // Returns a new logging step on every call, always starting at mode 1.
                Pipeline stage = new Pipeline();
                stage.mode = 1;
                return stage;
            }
            // Reached only by indexes outside 0 through 18. It repeats case 0 and returns the
            // theme store, so a mistyped index fails silently rather than throwing.
            default: {
                LinkOpener themeStore;
                switch (i) {
                    default:
                    case 0:
                        themeStore = ((MochaSdkComponent) component).getThemeStore();
                        Intrinsics.checkNotNullObject(themeStore);
                        return themeStore;
                }
            }
        }
    }
}
