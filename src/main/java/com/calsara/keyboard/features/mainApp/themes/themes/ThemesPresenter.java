package com.calsara.keyboard.features.mainApp.themes.themes;

import analytics.Analytics;
import app.core.Schedulers2;
import app.di2.ThemeSourceHolder;
import app.di4.ErrorHandler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import listeners.PresenterListener;
import app.theme2.ThemeRepository;
import app.theme.DownloadableTheme;
import app.theme.ResourceTheme;
import app.theme.ThemeBase;
import app.theme.ThemeRepositoryApi;
import app.sync.status.SyncListenerRegistry;

/**
 * themeItems keeps every theme item in insertion order and has no duplicates. adapterItems is the
 * row list handed to the view, headers and placeholders included.
 */
public final class ThemesPresenter implements ThemesPresenterContract {
    public CompositeDisposable disposables;
    public boolean hasLoaded;
    public ThemeLoadContinuation loadJob;
    public final Analytics themeProvider;
    public final Schedulers2 schedulers;
    public Disposable subscription;

    public final ArrayList<ThemeListItem> adapterItems = new ArrayList<>();
    public final LinkedHashSet<ThemeItem> themeItems = new LinkedHashSet<>();
    public ThemeItem selectedItem;
    public ThemesView view;
    public final ThemeRepositoryApi repository;
    public final ThemesObserverHolder themesObserver;
    public final ErrorHandler eventSource;
    public final ThemeSourceHolder downloader;
    public final PresenterListener listener;
    /** The item whose download is running; reset to idle when another tap replaces it. */
    public ThemeItem downloadingTheme;
    /** The download in flight, removed from the composite when another one starts. */
    public Disposable downloadDisposable;
    /** Set when the picker opens, so a second tap does not open it twice. */
    public boolean isPickerShown;

    public final Analytics getAnalytics() {
        return themeProvider;
    }

    public final CompositeDisposable getCompositeDisposable() {
        return disposables;
    }

    public final ThemeRepository getThemeRepository() {
        return (ThemeRepository) repository;
    }

    /** Told by the repository after each theme selection: item statuses follow it. */
    public final Function0<Unit> themesListener = () -> {
        refreshSelection();
        return Unit.INSTANCE;
    };
    /** An observer registered on the download manager while the view exists; null when none. */
    public Object downloadObserver;

    public final ThemeRepository getThemesRepository() {
        return (ThemeRepository) repository;
    }

    /** The slot whose callback hears download progress while the view exists. */
    public final ThemesObserverHolder getDownloadTracker() {
        return themesObserver;
    }

    /** The themes registry of the sync holder, whose observers hear theme list changes. */
    public final SyncListenerRegistry getDownloadManager() {
        return downloader.getPrimary();
    }

    public final ErrorHandler getErrorReporter() {
        return eventSource;
    }

    /** Every theme item shown, without headers or placeholders. */
    public final LinkedHashSet<ThemeItem> getThemes() {
        return themeItems;
    }

    /** The rows handed to the view: headers, theme items and placeholders. */
    public final ArrayList<ThemeListItem> getDownloadableThemes() {
        return adapterItems;
    }

    /** A download moved on: the view shows the rows again with the items' current status. */
    public final void onDownloadProgress() {
        ThemesView themesView = this.view;
        if (themesView != null) {
            themesView.setData(adapterItems);
        }
    }

    /**
     * Builds the rows for the grid: built-in and installed themes first (no duplicate ids), then,
     * under the featured header, the themes offered for download. Runs off the main thread, since
     * the downloadable list is read blocking; when it fails, onDownloadableFailed runs and six
     * placeholders stand in for it.
     */
    public final List<ThemeListItem> combineThemes(List<? extends ThemeBase> builtIn, List<? extends ThemeBase> installed, Function0<Unit> onDownloadableFailed) {
        ArrayList<ThemeBase> local = new ArrayList<>();
        LinkedHashSet<String> ids = new LinkedHashSet<>();
        for (List<? extends ThemeBase> part : java.util.Arrays.asList(builtIn, installed)) {
            for (ThemeBase theme : part) {
                if (ids.add(theme.getThemeId())) {
                    local.add(theme);
                }
            }
        }
        ArrayList<ThemeItem> localItems = mapToItems(this, local);
        ArrayList<ThemeListItem> rows = new ArrayList<>(localItems);
        synchronized (themeItems) {
            themeItems.addAll(localItems);
        }
        rows.add(new ThemeHeaderItem(com.redraw.keyboard.theme.t3dkeyboardnew2017version.R.string.main_app_themes_featured));
        try {
            List downloadable = getThemeRepository().getDownloadableThemes().blockingGet();
            ArrayList<ThemeBase> fresh = new ArrayList<>();
            for (Object theme : downloadable) {
                if (ids.add(((ThemeBase) theme).getThemeId())) {
                    fresh.add((ThemeBase) theme);
                }
            }
            ArrayList<ThemeItem> freshItems = mapToItems(this, fresh);
            synchronized (themeItems) {
                themeItems.addAll(freshItems);
            }
            rows.addAll(freshItems);
        } catch (RuntimeException e) {
            for (int index = 0; index < 6; index++) {
                rows.add(new ThemePlaceholderItem());
            }
            onDownloadableFailed.invoke();
        }
        return rows;
    }

    /** Shows the combined rows; a failed downloadable list is reported after them. */
    public final void onThemesLoaded(ThemesView themesView, List<ThemeListItem> items, boolean downloadableThemesFailed) {
        hasLoaded = true;
        adapterItems.clear();
        adapterItems.addAll(items);
        themesView.setData(adapterItems);
        if (downloadableThemesFailed) {
            themesView.showDownloadableThemesFailedError();
        }
    }

    public ThemesPresenter(ThemeRepositoryApi repository, Schedulers2 schedulers, Analytics themeProvider, ThemesObserverHolder themesObserver, ErrorHandler eventSource, ThemeSourceHolder downloader) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(themesObserver, "themesObserver");
        this.repository = repository;
        this.schedulers = schedulers;
        this.themeProvider = themeProvider;
        this.themesObserver = themesObserver;
        this.eventSource = eventSource;
        this.downloader = downloader;
        this.listener = new PresenterListener(this, 4);
    }

    /**
     * Builds one ThemeItem per theme, in input order. The selected theme is INSTALLED, any other
     * DownloadableTheme is LOCKED and everything else is DOWNLOADABLE. An empty list gives an
     * empty result.
     */
    public static final ArrayList mapToItems(ThemesPresenter themesPresenter, List list) {
        themesPresenter.getClass();
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ThemeBase theme : (Iterable<ThemeBase>) iterable) {
            boolean isSelected = ((ThemeRepository) themesPresenter.repository).isSelected(theme);
            ThemeStatus themeStatus = ThemeStatusConstant.INSTALLED;
            if (!isSelected) {
                themeStatus = theme instanceof DownloadableTheme ? ThemeStatusConstant.LOCKED : ThemeStatusConstant.DOWNLOADABLE;
            }
            ThemeItem themeItem = new ThemeItem();
            themeItem.theme = theme;
            themeItem.status = themeStatus;
            Intrinsics.areEqual(themeStatus, ThemeStatusConstant.INSTALLED);
            arrayList.add(themeItem);
        }
        return arrayList;
    }

    @Override
    public final void onThemeClicked(ThemeListItem item, int position) {
        new ThemesFunctionReference(this, 0).invoke(item, position);
    }

    @Override
    public final void onResume() {
        refreshSelection();
    }

    @Override
    public final void onPickerClosed() {
        isPickerShown = false;
        // The picker may have applied a theme.
        refreshSelection();
    }

    /**
     * Iterates over a copy of the set. An INSTALLED item whose id no longer matches the selection
     * becomes DOWNLOADABLE, even a theme mapToItems would mark LOCKED. The matching item becomes
     * INSTALLED from any other status. All other items keep their status.
     */
    public final void refreshSelection() {
        List list;
        synchronized (this.themeItems) {
            list = CollectionsKt.toList(this.themeItems);
        }
        ResourceTheme selectedTheme = ((ThemeRepository) this.repository).getSelectedTheme();
        for (ThemeItem themeItem : (List<ThemeItem>) list) {
            String themeId = themeItem.theme.getThemeId();
            ThemeStatus themeStatus = themeItem.status;
            boolean isInstalled = Intrinsics.areEqual(themeStatus, ThemeStatusConstant.INSTALLED);
            if (isInstalled && !Intrinsics.areEqual(themeId, selectedTheme.themeId)) {
                themeItem.setStatus(ThemeStatusConstant.DOWNLOADABLE);
            } else if (!isInstalled && Intrinsics.areEqual(themeId, selectedTheme.themeId)) {
                themeItem.setStatus(ThemeStatusConstant.INSTALLED);
            }
        }
    }
}
