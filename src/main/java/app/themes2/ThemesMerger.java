/*
 * Combines the default and downloaded theme lists from the first load into the model and returns
 * the combined list. Each list becomes theme items whose states come from the repository. Defaults
 * replace model.defaultThemes and downloads are appended to downloadedThemes, so the result is
 * every download followed by the defaults.
 */
package app.themes2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemesMerger extends Lambda
        implements Function2 {

    @SuppressWarnings("WeakerAccess")
    public final ThemesPresenter presenter;

    @Override
    public final Object invoke(Object first, Object second) {
        List default_ = (List) first;
        List downloaded = (List) second;
        Intrinsics.checkNotNullParameter(default_, "default");
        Intrinsics.checkNotNullParameter(downloaded, "downloaded");
        ThemesPresenter presenter = this.presenter;
        ThemesModel model = presenter.model;
        ArrayList defaultThemes = ThemesPresenter.toThemeItems(presenter, default_);
        ArrayList downloadedThemes = ThemesPresenter.toThemeItems(presenter, downloaded);
        model.defaultThemes = defaultThemes;
        // addAll appends; unbind clears downloadedThemes, so after a new bind the list holds only
        // the downloads loaded for that bind.
        model.downloadedThemes.addAll(downloadedThemes);
        return presenter.model.getAllThemes();
    }

    public ThemesMerger(ThemesPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }
}
