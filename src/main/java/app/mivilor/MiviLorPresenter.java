/*
 * Runs the social hub panel in a fixed order. The button and infoItemData must be set before
 * attach, which wires a new content view from the provider, starts loadFeed and subscribes to
 * connectivity changes. applyItems then turns the loaded items into the list, the filter bar and a
 * screen event, and detach undoes the wiring and clears the per-session state. The content view
 * (infoPresenter), selectedTab, hasMultipleTabs and showInfoItem are shared between these steps,
 * and the view work is skipped while no content view is attached. onBackKey, onRestart and
 * detachInfoView move the info panel and the player view between the list and the ViewsHandler.
 */
package app.mivilor;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.datastore.preferences.protobuf.s1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.calsara.keyboard.features.mainApp.themes.themes.ThemesFunctionReference;
import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.adverts.MiviLorListAdvert;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.styles.AbcBarStyles;
import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;
import app.analytics.KeyboardAnalytics;
import app.device2.AnalyticsImpl;
import collections.CollectionUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.common.IndexedLambda;
import app.rx.AppSchedulers;
import app.core.DependencyBundle;
import app.core.LinkOpener;
import app.core.Schedulers2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import javax.inject.Provider;
import app.emoji.CallbackConsumer;
import app.emoji.FunctionRefAdapter;
import app.emojipicker.ActionRunner;
import app.di4.ErrorHandler;
import app.keyboard.components.ButtonState;
import app.keyboard.components.Editor;
import app.keyboard.components.ImeHolder;
import app.keyboard.components.KeysHandler;
import app.keyboard.components.LifecycleListener;
import app.keyboard.components.LifecycleListenerRegistry;
import app.keyboard.components.LifecycleOwner;
import app.keyboard.components.Navigator;
import app.keyboard.components.ViewsHandler;
import app.keyboard.components.ViewsHandlerImpl;
import app.network.NetworkMonitor;
import app.network.NetworkObserver;
import ui.binding.AbcBarPanelBinding;
import app.mivilor.model.ItemType;
import app.mivilor.players.PlayerController;
import app.mivilor.players.TwitchController;
import app.mivilor.players.YoutubeController;
import app.support.SdkHelpers;

import app.util.Intrinsics;
import nl.n_2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.DurationFieldType;
import org.joda.time.Months;
import org.joda.time.Years;
import org.joda.time.base.BaseSingleFieldPeriod;
import org.joda.time.Chronology;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeParser;
import org.joda.time.format.DateTimePrinter;

/**
 * Drives the social hub panel. It loads the feed, builds one filter tab per network found, picks
 * the default tab and tracks whether the info view is open. Most of what attach sets up is cleared
 * again by detach.
 */
public final class MiviLorPresenter implements MiviLorListener, LifecycleListener {
    /**
     * Read through getValue, which applyItems casts to SharedPreferences to keep the
     * info_item_show_count counter.
     */
    public final n_2 preferences;
    public final ErrorHandler errorPresenter;
    public final Schedulers2 schedulers;
    /**
     * Queried on every attach for a new MiviLorContentView; the factory passes the provider
     * itself, not an instance.
     */
    public final Provider viewProvider;
    public final LinkOpener linkNavigator;
    public final NetworkObserver networkObserver;
    public final LifecycleOwner lifecycleOwner;
    public final ViewsHandler viewsHandler;
    public final DependencyBundle humanDateFormatter;
    public final Context context;
    public final KeysHandler keysHandler;
    public final Analytics analytics;
    public final Editor editor;
    public final KeyboardAnalytics keyboardAnalytics;
    /**
     * Set to Loading by loadFeed and back to None by detach.
     */
    public MiviLorState state;
    /** The feed's API client and cache, handed over by the toolbar button on each activation. */
    public MiviLorComponents repo;
    /**
     * Replaced on each attach and disposed by detach; it is null until the first attach, so
     * calling detach before that throws.
     */
    public CompositeDisposable compositeDisposable;
    /**
     * Must be set before attach, detach or applyItems, each of which throws if it is null;
     * applyItems posts a screen event only when it is a MiviLorPresenter2.
     */
    public ButtonState button;
    public MiviLorConfig config;
    /**
     * Must be set before attach, which copies it into the content view and throws if it is null.
     */
    public MiviLorInfoItemData infoItemData;
    /**
     * Maps each shown FeedItem to its network's tab; items whose network is unknown have no entry.
     * Set to null by detach.
     */
    public LinkedHashMap itemTabs;
    public ArrayList items;
    /**
     * applyItems clears the selected flag of the previous tab before it flags the new one, so only
     * the current tab stays selected.
     */
    public FilterView selectedTab;
    /**
     * Cleared by detach and by onBackKey; onRestart acts only while it is non-null.
     */
    public FeedItem pendingItem;
    /**
     * Set by detachInfoView and cleared by onBackKey and detach; onBackKey consumes the back key
     * only while this is true.
     */
    public boolean isInfoShown;
    /**
     * True only when the filter bar gets more than one tab. It decides whether the bar is built,
     * whether the platform icons show and when the info header can appear.
     */
    public boolean hasMultipleTabs;
    /**
     * Set by applyItems from the stored show counter and read by updateAdapter when it decides on
     * the header.
     */
    public boolean showInfoItem;
    /**
     * The content view wired by attach. It is null before attach and after detach, and while it is
     * null loadFeed, applyItems, updateAdapter and onBackKey skip their view updates.
     */
    public MiviLorContentView infoPresenter;
    /**
     * The last screen posted by applyItems; detach leaves it unchanged.
     */
    public AnalyticsScreen analyticsScreen;
    /**
     * Created once in the constructor and kept for the whole life of the presenter.
     */
    public final CoroutineScope scope;

    public MiviLorPresenter(ErrorHandler errorPresenter,
                              Schedulers2 schedulers,
                              Provider viewProvider,
                              LinkOpener linkNavigator,
                              NetworkObserver networkObserver,
                              LifecycleOwner lifecycleOwner,
                              ViewsHandler viewsHandler,
                              DependencyBundle humanDateFormatter,
                              Context context,
                              KeysHandler keysHandler,
                              Navigator navigator,
                              Analytics analytics,
                              Editor editor,
                              KeyboardAnalytics keyboardAnalytics) {
        // Every dependency is checked before any field is set, so a missing dependency stops
        // construction before any state exists.
        Intrinsics.checkParameterNotNull(errorPresenter, "errorPresenter");
        Intrinsics.checkParameterNotNull(schedulers, "schedulers");
        Intrinsics.checkParameterNotNull(viewProvider, "viewProvider");
        Intrinsics.checkParameterNotNull(linkNavigator, "linkNavigator");
        Intrinsics.checkParameterNotNull(networkObserver, "networkObserver");
        Intrinsics.checkParameterNotNull(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkParameterNotNull(viewsHandler, "viewsHandler");
        Intrinsics.checkParameterNotNull(humanDateFormatter, "humanDateFormatter");
        Intrinsics.checkParameterNotNull(context, "context");
        Intrinsics.checkParameterNotNull(keysHandler, "keysHandler");
        Intrinsics.checkParameterNotNull(navigator, "navigator");
        Intrinsics.checkParameterNotNull(analytics, "analytics");
        Intrinsics.checkParameterNotNull(editor, "editor");
        Intrinsics.checkParameterNotNull(keyboardAnalytics, "keyboardAnalytics");
        this.errorPresenter = errorPresenter;
        this.schedulers = schedulers;
        this.viewProvider = viewProvider;
        this.linkNavigator = linkNavigator;
        this.networkObserver = networkObserver;
        this.lifecycleOwner = lifecycleOwner;
        this.viewsHandler = viewsHandler;
        this.humanDateFormatter = humanDateFormatter;
        this.context = context;
        this.keysHandler = keysHandler;
        this.analytics = analytics;
        this.editor = editor;
        this.keyboardAnalytics = keyboardAnalytics;
        // state starts at None, and detach returns it to None.
        this.state = MiviLorState.None;

        // The preferences holder is built around this lambda and is queried in applyItems through
        // getValue.
        IndexedLambda provider = new IndexedLambda(this, 15);
        this.preferences = new n_2(provider);
        this.scope = androidx.work.h0_2.d();
    }

    /**
     * Turns loaded items into item views, filter tabs and a selected tab, then refreshes the list,
     * the filter bar and the screen analytics. Each item must be a MiviLorNetworkItem,
     * YoutubeItem or PlainFeedItem; any other type throws. An empty list yields only the ALL tab.
     */
    public static final void applyItems(MiviLorPresenter presenter, List items) {
        // Throws NullPointerException at once if presenter is null.
        presenter.getClass();
        LinkedHashMap tabs = new LinkedHashMap<>();
        ArrayList itemViews = new ArrayList<>();
        LinkedHashMap tabsByItem = new LinkedHashMap<>();
        // Each pass formats the item's date, builds its FeedItem and, when the network is known,
        // links the item to that network's shared tab.
        for (MiviLorItem item : (List<MiviLorItem>) items) {
            String rawDate = item.date;
            DependencyBundle formatter = presenter.humanDateFormatter;
            formatter.getClass();
            Intrinsics.checkParameterNotNull(rawDate, "rawDate");
            DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            Locale locale = Locale.ENGLISH;
            Locale formatterLocale = dateFormatter.getLocale();
            // The formatter is rebuilt with English only when its locale is not already English.
            if (locale != formatterLocale && (locale == null || !locale.equals(formatterLocale))) {
                DateTimePrinter printer = dateFormatter.getPrinter();
                DateTimeParser parser = dateFormatter.getParser();
                boolean offsetParsed = dateFormatter.isOffsetParsed();
                Chronology chronology = dateFormatter.getChronology();
                DateTimeZone zone = dateFormatter.getZone();
                Integer pivotYear = dateFormatter.getPivotYear();
                int defaultYear = dateFormatter.getDefaultYear();
                dateFormatter = dateFormatter.withLocale(locale);
            }
            DateTime now = (DateTime) formatter.dateTimeProvider.get();
            DateTime publishDate;
            // A timestamp that fails to parse is treated as now, so the item is labelled as today.
            try {
                publishDate = DateTime.parse(rawDate, dateFormatter);
            } catch (Throwable e) {
                publishDate = now;
            }
            // The three periods run from the publish date to now, counted as whole days, months
            // and years.
            Days zeroDays = Days.ZERO;
            BaseSingleFieldPeriod days = Days.daysBetween(publishDate, now);
            Months zeroMonths = Months.ZERO;
            BaseSingleFieldPeriod months = Months.monthsBetween(publishDate, now);
            Years zeroYears = Years.ZERO;
            BaseSingleFieldPeriod years = Years.yearsBetween(publishDate, now);
            int dayCount = days.getValue(0);
            Context dateContext = formatter.context;
            String dateString;
            // Picks the coarsest label that fits: 0 days gives today and 1 gives yesterday,
            // followed by a day count within the first month, one month, a month count below 12,
            // one year, and otherwise a year count. For example, 40 days is one whole month and
            // gets the single-month string, while 400 days is 13 months and one year, so it gets
            // the single-year string.
            if (dayCount == 0) {
                dateString = dateContext.getString(R.string.mocha_utils_date_today);
                Intrinsics.checkNotNull(dateString);
            } else if (days.getValue(0) == 1) {
                dateString = dateContext.getString(R.string.mocha_utils_date_yesterday);
                Intrinsics.checkNotNull(dateString);
            } else if (months.getValue(0) == 0) {
                dateString = dateContext.getResources()
                        .getQuantityString(R.plurals.mocha_utils_date_days, days.getValue(0), Integer.valueOf(days.getValue(0)));
                Intrinsics.checkNotNull(dateString);
            } else if (months.getValue(0) == 1) {
                dateString = dateContext.getString(R.string.mocha_utils_date_month);
                Intrinsics.checkNotNull(dateString);
            } else if (months.getValue(0) < 12) {
                dateString = dateContext.getResources()
                        .getQuantityString(R.plurals.mocha_utils_date_months, months.getValue(0), Integer.valueOf(months.getValue(0)));
                Intrinsics.checkNotNull(dateString);
            } else if (years.getValue(0) == 1) {
                dateString = dateContext.getString(R.string.mocha_utils_date_year);
                Intrinsics.checkNotNull(dateString);
            } else {
                dateString = dateContext.getResources()
                        .getQuantityString(R.plurals.mocha_utils_date_years, years.getValue(0), Integer.valueOf(years.getValue(0)));
                Intrinsics.checkNotNull(dateString);
            }

            SocialNetwork network;
            FeedItem itemView;
            if (item instanceof MiviLorNetworkItem) {
                MiviLorNetworkItem networkItem = (MiviLorNetworkItem) item;
                // Maps the ItemType by ordinal, not by name: ordinals 3 to 7 give TWITTER,
                // FACEBOOK, INSTAGRAM, RSS and TIKTOK, and any other ordinal leaves the item
                // without a tab. Reordering the ItemType constants changes this mapping.
                int ordinal = networkItem.networkType.ordinal();
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                if (ordinal != 7) {
                                    network = null;
                                } else {
                                    network = SocialNetwork.TIKTOK;
                                }
                            } else {
                                network = SocialNetwork.RSS;
                            }
                        } else {
                            network = SocialNetwork.INSTAGRAM;
                        }
                    } else {
                        network = SocialNetwork.FACEBOOK;
                    }
                } else {
                    network = SocialNetwork.TWITTER;
                }
                ItemType networkType = networkItem.networkType;
                String title = item.title;
                String url = item.url;
                String imageUrl = item.imageUrl;
                // Network items keep their title as given and have no video id.
                itemView = new FeedItem(networkType, title, url, imageUrl, dateString, null);
            } else if (item instanceof YoutubeFeedItem) {
                network = SocialNetwork.YOUTUBE;
                ItemType type = ItemType.YOUTUBE;
                int sdkInt = Build.VERSION.SDK_INT;
                String title = item.title;
                // YouTube titles go through Html.fromHtml so that markup and entities become plain
                // text; from API 24 the overload with flags is used, and older releases take the
                // single-argument form.
                String plainTitle = (sdkInt >= 24 ? Html.fromHtml(title, 0) : Html.fromHtml(title)).toString();
                String url = item.url;
                String imageUrl = item.imageUrl;
                String videoId = ((YoutubeFeedItem) item).videoId;
                itemView = new FeedItem(type, plainTitle, url, imageUrl, dateString, videoId);
            } else {
                // Only the three known item kinds are accepted. Any other subtype throws here,
                // before the presenter fields below are assigned, so a failed batch leaves the
                // previous list state in place.
                if (!(item instanceof PlainFeedItem)) {
                    throw new s1_2(0, 0);
                }
                network = SocialNetwork.TWITCH;
                ItemType type = ItemType.TWITCH;
                String title = item.title;
                String url = item.url;
                String imageUrl = item.imageUrl;
                itemView = new FeedItem(type, title, url, imageUrl, dateString, null);
            }
            itemViews.add(itemView);
            // All items of one network share one FilterView, created the first time that network
            // appears; an item without a network still appears in the list.
            if (network != null) {
                FilterView tab = (FilterView) tabs.get(network);
                if (tab == null) {
                    tab = new FilterView(network);
                    tabs.put(network, tab);
                }
                tabsByItem.put(itemView, tab);
            }
        }

        // Re-keys the tabs by network. Because all items of a network point to the same tab
        // object, the result holds one entry per network seen, in the order first seen, with an
        // initial capacity of at least 16.
        Iterable tabValues = (Iterable) tabsByItem.values();
        int capacity = com.bumptech.glide.c_2.o0(CollectionsKt.collectionSizeOrDefault(tabValues, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map tabsByNetwork = new LinkedHashMap<>(initialCapacity);
        for (Object tab : tabValues) {
            tabsByNetwork.put(((FilterView) tab).filter, tab);
        }
        LinkedHashMap availableTabs = (LinkedHashMap) MapsKt.toMutableMap(tabsByNetwork);
        // ALL is added when there are two or more networks or none, never for exactly one. For
        // example, only Twitter items give TWITTER alone, Twitter and RSS items give TWITTER, RSS
        // and ALL, and an empty feed gives ALL only, so availableTabs is never empty after this
        // step.
        if (availableTabs.size() > 1 || availableTabs.isEmpty()) {
            SocialNetwork all = SocialNetwork.ALL;
            availableTabs.put(all, new FilterView(all));
        }

        MiviLorConstants.hub.getClass();
        // The bar order comes from defaultFilters, not from feed order. A network missing from
        // that list keeps its tab in availableTabs but is left out of the bar and of the
        // hasMultipleTabs count.
        Iterable networkOrder = (Iterable) MiviLorSources.defaultFilters;
        ArrayList orderedTabs = new ArrayList<>();
        for (SocialNetwork network : (Iterable<SocialNetwork>) networkOrder) {
            FilterView tab = (FilterView) availableTabs.get(network);
            if (tab != null) {
                orderedTabs.add(tab);
            }
        }
        presenter.itemTabs = tabsByItem;
        presenter.items = itemViews;
        presenter.hasMultipleTabs = orderedTabs.size() > 1;
        // ALL is the default when present, and otherwise the tab of the single network; since
        // availableTabs is never empty, a tab is always chosen.
        FilterView defaultTab = (FilterView) availableTabs.get(SocialNetwork.ALL);
        if (defaultTab == null) {
            defaultTab = (FilterView) CollectionUtilsKt.firstOrNull((Iterable) availableTabs.values());
        }
        // The old tab is deselected and its bound views are notified before the new tab is
        // flagged.
        FilterView previousTab = presenter.selectedTab;
        if (previousTab != null) {
            previousTab.selected = false;
            previousTab.notifyPropertyChanged(14);
        }
        if (defaultTab != null) {
            defaultTab.selected = true;
            defaultTab.notifyPropertyChanged(14);
        } else {
            defaultTab = null;
        }
        presenter.selectedTab = defaultTab;

        // The info item is shown only for the first three loads
        n_2 preferences = presenter.preferences;
        // The counter grows only while it is below 3: loads that read 0, 1 and 2 show the header
        // and increase it, and from 3 on it stays unchanged.
        int showCount = ((SharedPreferences) preferences.getValue()).getInt("info_item_show_count", 0);
        boolean showInfo;
        if (showCount < 3) {
            showInfo = true;
        } else {
            showInfo = false;
        }
        presenter.showInfoItem = showInfo;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next load already sees the new count.
        if (showInfo) {
            ((SharedPreferences) preferences.getValue()).edit().putInt("info_item_show_count", showCount + 1).apply();
        }

        // updateAdapter receives every item whichever tab is selected; the tab only affects
        // whether the info header shows.
        FilterView currentTab = presenter.selectedTab;
        if (currentTab != null) {
            presenter.updateAdapter(currentTab, itemViews);
        }

        // The filter bar is rebuilt only when more than one tab will show. Its clicks go to the
        // content view's presenter, which attach has already set, and the check below throws if it
        // is missing.
        if (presenter.hasMultipleTabs) {
            MiviLorContentView contentView = presenter.infoPresenter;
            if (contentView != null) {
                n_2 filtersList = contentView.recyclerLazy;
                RecyclerView recyclerView = (RecyclerView) filtersList.getValue();
                MiviLorListener listener = contentView.presenter;
                if (listener == null) {
                    Intrinsics.throwUninitialized("presenter");
                    throw null;
                }
                FunctionRefAdapter onFilterClick = new FunctionRefAdapter(listener, 18);
                MiviLorDependencies dependencies = contentView.dependencies;
                dependencies.getClass();
                Context dependenciesContext = dependencies.context;
                AbcBarStyles abcBarStyles = dependencies.abcBarStyles;
                MiviLorStyles styles = dependencies.styles;
                FilterBindingComponent bindingComponent = dependencies.filtersAdapterBindingComponent;
                recyclerView.setAdapter(new MiviLorFiltersAdapter(dependenciesContext, abcBarStyles, styles, orderedTabs,
                        onFilterClick, bindingComponent));
                // The filter list is then set as the bar's context view.
                contentView.binding.abcBar.setContextView((RecyclerView) filtersList.getValue());
            }
        }

        FilterView selected = presenter.selectedTab;
        SocialNetwork selectedNetwork;
        if (selected != null) {
            selectedNetwork = selected.filter;
        } else {
            selectedNetwork = null;
        }
        // The screen event needs the button to be set; this throws otherwise.
        ButtonState currentButton = presenter.button;
        if (currentButton == null) {
            Intrinsics.throwUninitialized("button");
            throw null;
        }
        MiviLorPresenter2 miviLorButton;
        if (currentButton instanceof MiviLorPresenter2) {
            miviLorButton = (MiviLorPresenter2) currentButton;
        } else {
            miviLorButton = null;
        }
        // Only a MiviLorPresenter2 button reports a screen. With exactly one source type, the
        // screen is named after that type, lowercased with Locale.ROOT so the device locale cannot
        // change it (YOUTUBE becomes youtube); otherwise the screen is social_hub with the
        // selected network's id as its tab.
        if (miviLorButton != null) {
            Set itemTypes = miviLorButton.sourceTypes;
            AnalyticsScreen screen;
            if (itemTypes.size() == 1) {
                String screenName = ((ItemType) CollectionUtilsKt.first((Iterable) itemTypes)).name().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullMessage(screenName, "toLowerCase(...)");
                screen = new AnalyticsScreen(screenName, null);
            } else {
                // Falls back to social_hub as the tab name when no tab is selected.
                String tabName = selectedNetwork != null ? selectedNetwork.getId() : "social_hub";
                screen = new AnalyticsScreen("social_hub", tabName);
            }
            AnalyticsEvent event = SdkHelpers.buildScreenShownEvent(screen, null);
            ((AnalyticsImpl) presenter.analytics).postEvent(event, false);
            // Kept so that getLatestAnalyticsScreen later reports the same screen.
            presenter.analyticsScreen = screen;
        }
    }

    /**
     * Consumes the back key only while the info panel is shown and then returns true; any other
     * key or state returns false. When F0 is false for the context, the pending item is dropped
     * and the filter bar goes back to hasMultipleTabs; otherwise the content view collapses the
     * info panel and pendingItem is kept.
     */
    public static final boolean onBackKey(MiviLorPresenter presenter, int keyCode) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (presenter.isInfoShown) {
                if (!com.bumptech.glide.d_2.F0(presenter.context)) {
                    presenter.pendingItem = null;
                    presenter.isInfoShown = false;
                    MiviLorContentView contentView = presenter.infoPresenter;
                    if (contentView != null) {
                        contentView.setFiltersVisible(presenter.hasMultipleTabs);
                    }
                } else {
                    presenter.isInfoShown = false;
                    MiviLorContentView contentView = presenter.infoPresenter;
                    if (contentView != null) {
                        contentView.collapseInfo();
                    }
                }
                handled = true;
            }
        } else {
            presenter.getClass();
        }
        return handled;
    }

    /**
     * Null until applyItems has posted a screen, and afterwards the last screen posted, since
     * detach does not clear it.
     */
    @Override
    public final AnalyticsScreen getLatestAnalyticsScreen() {
        return this.analyticsScreen;
    }

    /**
     * Undoes attach in steps: the key callback and lifecycle listener are removed, the button is
     * deselected, and the content view's player is released while its views are hidden, reset and
     * unregistered. The subscriptions are then disposed and the per-session fields cleared. attach
     * must have run first, or the compositeDisposable check throws, and button must be set.
     */
    @Override
    public final void detach() {
        ThemesFunctionReference keyPressedCallback = new ThemesFunctionReference(this, 3);
        ImeHolder imeHolder = (ImeHolder) this.keysHandler;
        imeHolder.getClass();
        imeHolder.ime.keyPressedCallbacks.remove(keyPressedCallback);
        ((LifecycleListenerRegistry) this.lifecycleOwner).removeLifecycleListener(this);
        ButtonState currentButton = this.button;
        if (currentButton == null) {
            Intrinsics.throwUninitialized("button");
            throw null;
        }
        currentButton.setSelected(false);
        MiviLorContentView contentView = this.infoPresenter;
        if (contentView != null) {
            contentView.releasePlayer();
            ViewsHandlerImpl contentViewsHandler = (ViewsHandlerImpl) contentView.viewsHandler;
            contentViewsHandler.hideAll();
            contentViewsHandler.reset();
            ((LifecycleListenerRegistry) contentView.lifecycleOwner).removeLifecycleListener(contentView.lifecycleCallbacks);
        }
        // With no content view, later loadFeed, applyItems and updateAdapter calls skip view work
        // until the next attach.
        this.infoPresenter = null;
        // Disposing stops the connectivity subscription made in attach.
        CompositeDisposable disposables = this.compositeDisposable;
        if (disposables == null) {
            Intrinsics.throwUninitialized("compositeDisposable");
            throw null;
        }
        disposables.dispose();
        ((ViewsHandlerImpl) this.viewsHandler).hideAll();
        // selectedTab, showInfoItem and hasMultipleTabs keep their values here; the next loadFeed
        // and applyItems overwrite them.
        this.state = MiviLorState.None;
        this.pendingItem = null;
        this.isInfoShown = false;
        this.itemTabs = null;
        this.items = null;
        // Cancels the jobs in the presenter's scope (loadFeed hands its load task to it); the scope stays usable for the next attach.
        JobKt.cancelChildren(this.scope.getCoroutineContext(), null);
    }

    /**
     * These lifecycle hooks do nothing; of the lifecycle callbacks, only onRestart has any effect.
     */
    @Override
    public final void onCreate() {
    }

    @Override
    public final void onResume() {
    }

    /**
     * The order matters here. The content view is fully wired and stored in infoPresenter before
     * loadFeed, so loadFeed can show placeholders, and compositeDisposable is created before the
     * connectivity subscription is added to it.
     */
    @Override
    public final void attach() {
        ThemesFunctionReference keyPressedCallback = new ThemesFunctionReference(this, 2);
        ImeHolder imeHolder = (ImeHolder) this.keysHandler;
        imeHolder.getClass();
        imeHolder.ime.keyPressedCallbacks.add((kotlin.jvm.functions.Function2) keyPressedCallback);
        ((LifecycleListenerRegistry) this.lifecycleOwner).addLifecycleListener(this);
        ButtonState currentButton = this.button;
        if (currentButton == null) {
            Intrinsics.throwUninitialized("button");
            throw null;
        }
        currentButton.setSelected(true);
        // A fresh container is needed on each attach. detach disposes it, and a disposed
        // CompositeDisposable immediately disposes anything added later.
        this.compositeDisposable = new CompositeDisposable();
        // Each attach gets a new content view from the provider.
        MiviLorContentView contentView = (MiviLorContentView) this.viewProvider.get();
        MiviLorInfoItemData data = this.infoItemData;
        if (data == null) {
            Intrinsics.throwUninitialized("infoItemData");
            throw null;
        }
        // Throws NullPointerException if the provider returned null.
        contentView.getClass();
        contentView.infoItemData = data;
        contentView.presenter = this;
        // These callbacks route Twitch and YouTube player events back to this presenter.
        FunctionRefAdapter twitchCallback = new FunctionRefAdapter(this, 19);
        TwitchController twitchController = contentView.twitchController;
        twitchController.getClass();
        twitchController.callback = twitchCallback;
        FunctionRefAdapter youtubeCallback = new FunctionRefAdapter(this, 20);
        YoutubeController youtubeController = contentView.youtubeController;
        youtubeController.getClass();
        youtubeController.callback = youtubeCallback;
        MiviLorStyles styles = contentView.styles;
        ThemesFunctionReference firstAction = new ThemesFunctionReference(this, 4);
        ThemesFunctionReference secondAction = new ThemesFunctionReference(this, 5);
        ThemesFunctionReference thirdAction = new ThemesFunctionReference(this, 6);
        ActionRunner actionRunner = new ActionRunner(this, 3);
        MiviLorInfoItemData adapterInfoItemData = contentView.infoItemData;
        if (adapterInfoItemData == null) {
            Intrinsics.throwUninitialized("infoItemData");
            throw null;
        }
        // The feed adapter is created again on each attach, with its callbacks bound to this
        // presenter and to the current info data.
        contentView.feedAdapter = new MiviLorAdapter(styles, (kotlin.jvm.functions.Function2) firstAction, (kotlin.jvm.functions.Function2) secondAction, (kotlin.jvm.functions.Function2) thirdAction, actionRunner, adapterInfoItemData);
        ((LifecycleListenerRegistry) contentView.lifecycleOwner).addLifecycleListener(contentView.lifecycleCallbacks);
        this.infoPresenter = contentView;
        loadFeed();
        // Connectivity changes are delivered on the main thread, and stream errors are passed to
        // errorPresenter.
        Observable observable = ((NetworkMonitor) this.networkObserver).observeConnectivity()
                .observeOn(((AppSchedulers) this.schedulers).mainThread());
        FunctionRefAdapter onNetworkChange = new FunctionRefAdapter(this, 16);
        CallbackConsumer networkConsumer = new CallbackConsumer(12, onNetworkChange);
        ErrorHandler errorHandler = this.errorPresenter;
        FunctionRefAdapter onError = new FunctionRefAdapter(errorHandler, 17);
        Disposable disposable = observable.subscribe(networkConsumer, new CallbackConsumer(13, onError));
        CompositeDisposable disposables = this.compositeDisposable;
        if (disposables == null) {
            Intrinsics.throwUninitialized("compositeDisposable");
            throw null;
        }
        disposables.add(disposable);
    }

    @Override
    public final void onPause() {
    }

    /**
     * After a restart, when the info panel is closed but an item is still pending and F0 is false
     * for the context, detachInfoView runs again; it also marks the info panel as shown.
     */
    @Override
    public final void onRestart() {
        if (!this.isInfoShown && this.pendingItem != null && !com.bumptech.glide.d_2.F0(this.context)) {
            detachInfoView();
        }
    }

    @Override
    public final void onDetach() {
    }

    /**
     * Resets the panel to its loading look: hasMultipleTabs is cleared, the error group is hidden
     * (8 is View.GONE), the filter bar is hidden and placeholder rows are shown. A MiviLorLoadTask
     * bound to this presenter is then handed to the scope. Without a content view, only the state
     * changes and the task still starts.
     */
    public final void loadFeed() {
        this.hasMultipleTabs = false;
        this.state = MiviLorState.Loading;
        MiviLorContentView contentView = this.infoPresenter;
        if (contentView != null) {
            AbcBarPanelBinding binding = contentView.binding;
            binding.errorGroup.setVisibility(8);
            contentView.setFiltersVisible(false);
            PlaceholderAdapter placeholderAdapter = new PlaceholderAdapter(contentView.styles);
            binding.list.setAdapter(placeholderAdapter);
        }
        MiviLorLoadTask loadTask = new MiviLorLoadTask(this);
        com.bumptech.glide.d_2.L0(this.scope, null, 0, loadTask, 3);
    }

    /**
     * Builds the list rows from items, inserting advert placeholders when the SDK supplies a list
     * advert, and decides whether the info header and platform icons show. A null placementStart
     * or placementStep counts as 0, and when both are 0 or less the list is used unchanged.
     */
    public final void updateAdapter(FilterView selectedTab, List items) {
        SocialNetwork network = selectedTab.filter;
        SocialNetwork all = SocialNetwork.ALL;
        boolean shouldShowInfoItem = true;
        boolean isAllTabSelected = network == all && selectedTab.selected;
        MiviLorListAdvert advert = MochaSdk.Adverts().getMiviLorListAdvert();
        List displayItems;
        if (advert != null) {
            Integer placementStart = advert.getPlacementStart();
            int start;
            if (placementStart != null) {
                start = placementStart;
            } else {
                start = 0;
            }
            Integer placementStep = advert.getPlacementStep();
            int step;
            if (placementStep != null) {
                step = placementStep;
            } else {
                step = 0;
            }
            if (start <= 0 && step <= 0) {
                displayItems = (List) items;
            } else {
                // Inserts an advert placeholder at the start position and then after every step items
                ArrayList withAdverts = new ArrayList<>();
                // With step s, s items sit between adverts, and positions count adverts too. For
                // example, start 2 and step 3 with items A to F give A, B, advert, C, D, E,
                // advert, F. An advert is only added before an item, so none ends the list, and
                // with step 0 only one advert appears at start, if the list reaches that far.
                int period = step + 1;
                int position = 0;
                for (FeedItem item : (List<FeedItem>) items) {
                    if (position == start || step > 0 && (position - start) % period == 0) {
                        // Advert placeholders have empty strings and no image or video id.
                        withAdverts.add(new FeedItem(ItemType.ADVERT, "", "", null, "", null));
                        position++;
                    }
                    withAdverts.add(item);
                    position++;
                }
                displayItems = withAdverts;
            }
        } else {
            displayItems = items;
        }

        MiviLorContentView contentView = this.infoPresenter;
        if (contentView != null) {
            boolean isMultipleTabs = this.hasMultipleTabs;
            // The header shows only while showInfoItem holds and either there is a single tab or
            // the ALL tab is the selected one.
            if (!this.showInfoItem || isMultipleTabs && !isAllTabSelected) {
                shouldShowInfoItem = false;
            }
            RecyclerView recyclerView = contentView.binding.list;
            // Scrolling stops before the data changes under it.
            recyclerView.stopScroll();
            MiviLorAdapter adapter = contentView.feedAdapter;
            // feedAdapter is created in attach, so this throws for a content view that never went
            // through attach.
            if (adapter == null) {
                Intrinsics.throwUninitialized("adapter");
                throw null;
            }
            adapter.setShowPlatformIcon(isMultipleTabs);
            adapter.notifyDataSetChanged();
            adapter.setItems(displayItems);
            adapter.notifyDataSetChanged();
            adapter.setHasHeader(shouldShowInfoItem);
            adapter.notifyDataSetChanged();
            // Setting the adapter again makes the RecyclerView rebind from scratch and replaces
            // the placeholder adapter that loadFeed installed.
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    /**
     * Marks the info panel as shown, moves the player's view from its current parent into the
     * ViewsHandler and marks the controller as detached. When there is no content view, controller
     * or player view, nothing moves, but isInfoShown is still set.
     */
    public final void detachInfoView() {
        this.isInfoShown = true;
        MiviLorContentView contentView = this.infoPresenter;
        if (contentView != null) {
            PlayerController playerController = contentView.playerController;
            if (playerController != null) {
                View view = playerController.getView();
                if (view != null) {
                    ViewParent parent = view.getParent();
                    ViewGroup group;
                    if (parent instanceof ViewGroup) {
                        group = (ViewGroup) parent;
                    } else {
                        group = null;
                    }
                    // An Android View can have only one parent, so it leaves its old parent before
                    // being handed to the ViewsHandler.
                    if (group != null) {
                        group.removeView(view);
                    }
                    ((ViewsHandlerImpl) contentView.viewsHandler).addView(view);
                    PlayerController currentController = contentView.playerController;
                    if (currentController != null) {
                        currentController.setAttached(false);
                    }
                }
            }
        }
    }
}
