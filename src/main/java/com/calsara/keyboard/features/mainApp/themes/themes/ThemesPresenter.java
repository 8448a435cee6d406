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

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import listeners.PresenterListener;
import app.theme2.ThemeRepository;
import app.theme.DownloadableTheme;
import theme.SelectedTheme;
import app.theme.ThemeBase;
import app.theme.ThemeRepositoryApi;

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
        List list = CollectionsKt.toList(this.themeItems);
        SelectedTheme selectedTheme = ((ThemeRepository) this.repository).getSelectedTheme();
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
