package app.themes2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import theme.ui.ThemeItemHolder;

public final class ThemesModel {

    /**
     * Must be set before getAllThemes is called, which throws UninitializedPropertyAccessException
     * while this is null.
     */
    public List<ThemeItemHolder> defaultThemes;
    public final ArrayList<ThemeItemHolder> downloadedThemes = new ArrayList<>();
    // Number of placeholder slots shown while there is no connection.
    public int count;

    /**
     * Returns a new list on each call. For example, 2 downloaded and 3 defaults give 5 items,
     * downloaded first. Editing the result leaves the model unchanged.
     */
    public final ArrayList<ThemeItemHolder> getAllThemes() {
        List<ThemeItemHolder> defaultThemes = this.defaultThemes;
        if (defaultThemes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultThemes");
            throw null;
        }
        // Downloaded themes come first, followed by the defaults.
        return (ArrayList<ThemeItemHolder>) CollectionsKt.plus(this.downloadedThemes, defaultThemes);
    }
}
