/*
 * Handles the outcome of a theme save, with branch choosing the path. The (ThemeItemHolder,
 * ThemesPresenter) constructor sets branch 0, the success path. The (ThemesPresenter,
 * ThemeItemHolder) constructor sets branch 1, which goes to the failure path like any non-zero
 * value. Success stores the ResourceTheme on the item, appends the item to model.downloadedThemes
 * and asks the attached view to select it. Failure logs the Throwable, shows error feedback if a
 * view is attached and puts the item back to Downloadable.
 */
package app.themes2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.CrashReportingLogger;
import app.theme.ResourceTheme;

import theme.ui.ItemState;
import theme.ui.ThemeItemHolder;

public final class ThemeDownloadCallbacks extends Lambda implements Function1 {

    /**
     * Set by the constructor that runs; the two constructors differ only in argument order and
     * this value.
     */
    public final int branch;
    public final ThemesPresenter presenter;
    public final ThemeItemHolder themeView;

    public ThemeDownloadCallbacks(ThemeItemHolder themeView, ThemesPresenter presenter) {
        super(1);
        this.branch = 0;
        this.themeView = themeView;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.branch) {
            case 0: {
                ResourceTheme it = (ResourceTheme) p1;
                Intrinsics.checkNotNull(it);
                this.themeView.themeItem = it;
                ThemesModel model = this.presenter.model;
                // Appended after earlier downloads, so the next getAllThemes list shows it after
                // them and before every default theme.
                model.downloadedThemes.add(this.themeView);
                ThemesButtons view = this.presenter.currentPresenter;
                // currentPresenter is null outside bind and unbind, and then the view step is
                // skipped.
                if (view != null) {
                    ((ThemesButtonList) view).onThemeSelected(this.themeView);
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) p1;
                Intrinsics.checkNotNull(error);
                CrashReportingLogger.logThrowable(error);
                ThemesButtons view = this.presenter.currentPresenter;
                if (view != null) {
                    ((ThemesButtonList) view).showErrorFeedback();
                }
                // Restores Downloadable after ThemeDownloadAction set the item to Available when
                // the save began.
                this.themeView.itemState = ItemState.Downloadable;
                this.themeView.notifyPropertyChanged(16);
                return Unit.INSTANCE;
            }
        }
    }

    public ThemeDownloadCallbacks(ThemesPresenter presenter, ThemeItemHolder themeView) {
        super(1);
        this.branch = 1;
        this.presenter = presenter;
        this.themeView = themeView;
    }
}
