/*
 * Holds the Home tab's collaborators, status markers and latest items, and records Home button
 * taps as analytics events. Each incoming item list replaces the held list and refreshes the bound
 * view if one is attached.
 */
package app.screens;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;
import app.core.DependencyBundle;
import app.core.Schedulers2;
import app.device2.AnalyticsImpl;
import app.di2.ThemeSourceHolder;
import app.di4.ErrorHandler;
import app.network.NetworkObserver;
import app.stickers.HomeBannerLoader;
import app.support.SdkHelpers;

import com.qualeren.sdk.internal.framework.database.QuickLinkDao;

import io.reactivex.disposables.CompositeDisposable;

public final class HomePresenter
implements HomeView, HomeItemsReceiver {
    /**
     * Assigned after construction; getNavigator throws while it is still null.
     */
    public QuickLinkDao navigator;
    /** The Home tab's content stream: the repository it is built with (HomeBannerLoader). */
    public data.HomeDataSource dataSource;
    public final ErrorHandler errorPresenter;
    public final Schedulers2 schedulers;
    public final NetworkObserver networkObserver;
    public final ThemeSourceHolder syncStatusContext;
    public final HomeScreenConfig homeScreenConfig;
    public final Analytics analytics;
    public final kotlinx.coroutines.CoroutineScope scope;
    /** The latest home items the data stream delivered (HomeCallback kind 1). */
    public java.util.List<?> items = java.util.Collections.emptyList();

    /** The Home view's binding that shows the items (set when it binds this presenter). */
    public app.binding.HomeFragmentBinding binding;

    @Override
    public final void onHomeItems(java.util.List<?> items) {
        // The list is replaced, not merged; before a binding exists it is only stored.
        this.items = items;
        if (binding != null) {
            binding.invalidateAll();
        }
    }
    public final CompositeDisposable disposables;
    /**
     * The three statuses are final and start as the same IDLE instance, which FunctionRef's
     * network handler compares against PENDING, IDLE and ACTIVE.
     */
    public final BaseStatus currentStatus;
    public final BaseStatus pendingStatus;
    public final BaseStatus lastStatus;

    public HomePresenter(ErrorHandler errorPresenter, DependencyBundle dateFormatter, Schedulers2 schedulers, NetworkObserver networkObserver, HomeBannerLoader repository, ThemeSourceHolder syncStatusContext, HomeScreenConfig homeScreenConfig, Analytics analytics) {
        gg.h_2.i(errorPresenter, "errorPresenter");
        gg.h_2.i(dateFormatter, "dateFormatter");
        gg.h_2.i(schedulers, "schedulers");
        gg.h_2.i(networkObserver, "networkObserver");
        gg.h_2.i(repository, "repository");
        gg.h_2.i(syncStatusContext, "syncStatusContext");
        gg.h_2.i(homeScreenConfig, "homeScreenConfig");
        gg.h_2.i(analytics, "analytics");
        this.errorPresenter = errorPresenter;
        this.schedulers = schedulers;
        this.networkObserver = networkObserver;
        this.syncStatusContext = syncStatusContext;
        this.homeScreenConfig = homeScreenConfig;
        this.analytics = analytics;
        this.dataSource = repository;
        this.scope = androidx.work.h0_2.d();
        this.disposables = new CompositeDisposable();
        // Assigned in a chain, so currentStatus, pendingStatus and lastStatus all reference
        // StatusValue.IDLE.
        this.currentStatus = StatusValue.IDLE;
        this.pendingStatus = this.currentStatus;
        this.lastStatus = this.pendingStatus;
    }

    public final QuickLinkDao getNavigator() {
        QuickLinkDao quickLinkDao = this.navigator;
        if (quickLinkDao == null) {
            // A null navigator is reported by name to gg.h_2.O and a throw follows, so callers
            // never receive null.
            gg.h_2.O("navigator");
            throw null;
        }
        return quickLinkDao;
    }

    /** The sync-status registries whose updates refresh the Home banners. */
    public final ThemeSourceHolder getNotifiers() {
        return this.syncStatusContext;
    }

    /** Turns a failed Home data load into a message for the user. */
    public final ErrorHandler getErrorHandler() {
        return this.errorPresenter;
    }

    /**
     * Posts a HOME-screen button tap built from the two strings, with null and 8 filling the other
     * builder parameters; postEvent is always called with false.
     */
    public final void logEvent(String string2, String string3) {
        AnalyticsEvent event = SdkHelpers.buildButtonTappedEventWithDefaults(null, string2, AnalyticsScreen.HOME, string3, null, 8);
        ((AnalyticsImpl)this.analytics).postEvent(event, false);
    }
}
