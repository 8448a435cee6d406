package app.themes2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import theme.ui.ThemeItemModel;

public final class ThemesModel {

    /**
     * Must be set before getAllThemes is called, which throws UninitializedPropertyAccessException
     * while this is null.
     */
    public List<ThemeItemModel> defaultThemes;
    public final ArrayList<ThemeItemModel> downloadedThemes = new ArrayList<>();
    // Number of placeholder slots shown while there is no connection.
    public int count;

    /**
     * Returns a new list on each call. For example, 2 downloaded and 3 defaults give 5 items,
     * downloaded first. Editing the result leaves the model unchanged.
     */
    public final ArrayList<ThemeItemModel> getAllThemes() {
        List<ThemeItemModel> defaultThemes = this.defaultThemes;
        if (defaultThemes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultThemes");
            throw null;
        }
        // Downloaded themes come first, followed by the defaults.
        return (ArrayList<ThemeItemModel>) CollectionsKt.plus(this.downloadedThemes, defaultThemes);
    }
}
