/*
 * Handles the result of loading downloadable themes for one page. Kind 0, made by the first
 * constructor, receives the list and appends the themes not yet known. Kind 1, made by the second
 * constructor, adds placeholders and reports the failure. Both kinds append to the presenter's
 * shared adapterItems and pass that same list to setData.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import actions.PresenterAction;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.theme2.ThemeRepository;
import app.theme.ThemeBase;

public final class ThemeLoadCallback extends Lambda implements Function1 {
    public final int kind;
    public final int page;
    public final ThemesPresenter presenter;
    public final ThemesView view;

    public ThemeLoadCallback(ThemesPresenter themesPresenter, int i, ThemesView themesView) {
        super(1);
        this.kind = 0;
        this.presenter = themesPresenter;
        this.page = i;
        this.view = themesView;
    }

    /**
     * The only difference from the first constructor is the argument order, and that order picks
     * kind 1.
     */
    public ThemeLoadCallback(ThemesPresenter themesPresenter, ThemesView themesView, int i) {
        super(1);
        this.kind = 1;
        this.presenter = themesPresenter;
        this.view = themesView;
        this.page = i;
    }

    // Kind 0 receives the loaded themes; any other kind handles a failed load.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ThemesView themesView = this.view;
        int i2 = this.page;
        ThemesPresenter themesPresenter = this.presenter;
        switch (i) {
            case 0: {
                List list = (List) obj;
                // An empty result changes nothing, and the view is not updated.
                if (!list.isEmpty()) {
                    Iterable knownItems = themesPresenter.themeItems;
                    ArrayList knownIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(knownItems, 10));
                    for (ThemeItem themeItem : (Iterable<ThemeItem>) knownItems) {
                        knownIds.add(themeItem.theme.getThemeId());
                    }
                    // Known ids filter the new list, so a reload adds no duplicates. For example,
                    // with known ids {a, b} and loaded [b, c], only c becomes a new item.
                    Set set = CollectionsKt.toSet(knownIds);
                    Iterable iterable = (Iterable) list;
                    ArrayList newThemes = new ArrayList();
                    for (Object next : iterable) {
                        if (!set.contains(((ThemeBase) next).getThemeId())) {
                            newThemes.add(next);
                        }
                    }
                    ArrayList newItems = ThemesPresenter.mapToItems(themesPresenter, newThemes);
                    // If every loaded theme was already known, the view is not updated.
                    if (!newItems.isEmpty()) {
                        themesPresenter.themeItems.addAll(newItems);
                        CompositeDisposable disposables = themesPresenter.disposables;
                        // When disposables exist, a new PresenterAction becomes the repository's
                        // themeChangeCallback and replaces any earlier one.
                        if (disposables != null) {
                            PresenterAction action = new PresenterAction(23, themesPresenter, disposables);
                            themesPresenter.getClass();
                            ThemeRepository repository = (ThemeRepository) themesPresenter.repository;
                            repository.getClass();
                            repository.themeChangeCallback = action;
                        }
                        ArrayList adapterItems = themesPresenter.adapterItems;
                        // Only page 0 gets the featured header, and it goes in before that page's
                        // items.
                        if (i2 == 0) {
                            adapterItems.add(new ThemeHeaderItem(R.string.main_app_themes_featured));
                        }
                        adapterItems.addAll(newItems);
                        themesView.setData(adapterItems);
                    }
                }
                return unit;
            }
            default: {
                ArrayList adapterItems = themesPresenter.adapterItems;
                if (i2 == 0) {
                    adapterItems.add(new ThemeHeaderItem(R.string.main_app_themes_featured));
                }
                // The placeholder count shrinks as the page grows. Page 0 gets 6 placeholders and
                // page 2 gets 4. From page 6 up, count is 0 or less and none are added.
                int count = 6 - i2;
                for (int index = 0; index < count; index++) {
                    adapterItems.add(new ThemePlaceholderItem());
                }
                // The view shows the placeholder rows first, then the error.
                themesView.setData(adapterItems);
                themesView.showDownloadableThemesFailedError();
                return unit;
            }
        }
    }
}
