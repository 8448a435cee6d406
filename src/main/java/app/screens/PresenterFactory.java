/*
 * Creates objects on demand from eight injected providers, and a kind fixed at construction
 * chooses what to build. Kind 0 builds a HomePresenter and any other kind builds a SyncManager.
 * Each call fetches one value from every provider and passes them to the constructor in slot
 * order. The field names describe only the HomePresenter role; under the other kind the same slots
 * carry sync dependencies.
 */
package app.screens;

import analytics.Analytics;
import app.core.DependencyBundle;
import app.core.Schedulers2;
import app.di2.ThemeSourceHolder;
import app.di4.ErrorHandler;
import inject.ContextHolder;
import app.network.NetworkObserver;
import app.stickers.HomeBannerLoader;

import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.internal.framework.data.LocaleTracker;
import com.qualeren.sdk.internal.framework.database.MochaDatabaseProvider;
import com.qualeren.sdk.sync.DatabaseProxyHolder;
import com.qualeren.sdk.sync.SyncLog;
import com.qualeren.sdk.sync.SyncManager;
import com.qualeren.sdk.sync.SyncScheduler;
import com.qualeren.sdk.sync.SyncStatusProvider;
import com.qualeren.sdk.sync.SyncWorkMonitor;

public final class PresenterFactory
implements ll.c_2 {
    /**
     * 0 selects HomePresenter; every other value, negatives included, selects SyncManager.
     */
    public final int kind;
    public final javax.inject.Provider errorPresenterProvider;
    public final javax.inject.Provider dateFormatterProvider;
    public final javax.inject.Provider schedulersProvider;
    public final javax.inject.Provider networkObserverProvider;
    public final javax.inject.Provider repositoryProvider;
    public final javax.inject.Provider syncStatusContextProvider;
    public final javax.inject.Provider homeScreenConfigProvider;
    public final javax.inject.Provider analyticsProvider;

    /**
     * kind comes last while the providers keep the slot order of both target constructors;
     * swapping two providers makes a cast in get fail.
     */
    public PresenterFactory(javax.inject.Provider errorPresenterProvider, javax.inject.Provider dateFormatterProvider, javax.inject.Provider schedulersProvider, javax.inject.Provider networkObserverProvider, javax.inject.Provider repositoryProvider, javax.inject.Provider syncStatusContextProvider, javax.inject.Provider homeScreenConfigProvider, javax.inject.Provider analyticsProvider, int kind) {
        this.kind = kind;
        this.errorPresenterProvider = errorPresenterProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.schedulersProvider = schedulersProvider;
        this.networkObserverProvider = networkObserverProvider;
        this.repositoryProvider = repositoryProvider;
        this.syncStatusContextProvider = syncStatusContextProvider;
        this.homeScreenConfigProvider = homeScreenConfigProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        javax.inject.Provider analyticsProvider = this.analyticsProvider;
        javax.inject.Provider homeScreenConfigProvider = this.homeScreenConfigProvider;
        javax.inject.Provider syncStatusContextProvider = this.syncStatusContextProvider;
        javax.inject.Provider repositoryProvider = this.repositoryProvider;
        javax.inject.Provider networkObserverProvider = this.networkObserverProvider;
        javax.inject.Provider schedulersProvider = this.schedulersProvider;
        javax.inject.Provider dateFormatterProvider = this.dateFormatterProvider;
        javax.inject.Provider errorPresenterProvider = this.errorPresenterProvider;
        switch (kind) {
            case 0: {
                ErrorHandler errorHandler = (ErrorHandler)errorPresenterProvider.get();
                DependencyBundle dateFormatter = (DependencyBundle)dateFormatterProvider.get();
                Schedulers2 schedulers = (Schedulers2)schedulersProvider.get();
                NetworkObserver networkObserver = (NetworkObserver)networkObserverProvider.get();
                HomeBannerLoader repository = (HomeBannerLoader)repositoryProvider.get();
                ThemeSourceHolder syncStatusContext = (ThemeSourceHolder)syncStatusContextProvider.get();
                HomeScreenConfig homeScreenConfig = (HomeScreenConfig)homeScreenConfigProvider.get();
                Analytics analytics = (Analytics)analyticsProvider.get();
                // The values go in the exact order the HomePresenter constructor declares, and
                // that constructor checks each one with gg.h_2.i.
                return new HomePresenter(errorHandler, dateFormatter, schedulers, networkObserver, repository, syncStatusContext, homeScreenConfig, analytics);
            }
            default: {
                // Here the slot named errorPresenterProvider must yield ClientPreferences, and
                // each following slot must supply the type cast on its line, or a
                // ClassCastException is thrown.
                ClientPreferences clientPreferences = (ClientPreferences)errorPresenterProvider.get();
                MochaDatabaseProvider databaseProvider = (MochaDatabaseProvider)dateFormatterProvider.get();
                LocaleTracker localeTracker = (LocaleTracker)schedulersProvider.get();
                SyncLog syncLog = (SyncLog)networkObserverProvider.get();
                SyncScheduler syncScheduler = (SyncScheduler)repositoryProvider.get();
                DatabaseProxyHolder databaseProxyHolder = (DatabaseProxyHolder)syncStatusContextProvider.get();
                SyncWorkMonitor syncWorkMonitor = (SyncWorkMonitor)homeScreenConfigProvider.get();
                SyncStatusProvider syncStatusProvider = (SyncStatusProvider)analyticsProvider.get();
                return new SyncManager(clientPreferences, databaseProvider, localeTracker, syncLog, syncScheduler, databaseProxyHolder, syncWorkMonitor, syncStatusProvider);
            }
        }
    }
}
