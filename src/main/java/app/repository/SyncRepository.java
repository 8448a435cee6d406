package app.repository;

import android.content.Context;

import app.theme.KeyboardTheme2;
import app.theme.ThemeProvider;

/** The theme source as the sync parts read it: the selected theme and its toolbar icon. */
public final class SyncRepository {
    public final Context context;
    public final ThemeProvider themes;
    public final ThemeRepositoryAdapter icons;

    public SyncRepository(Context context, ThemeProvider themes, ThemeRepositoryAdapter icons) {
        this.context = context;
        this.themes = themes;
        this.icons = icons;
    }

    public KeyboardTheme2 getSelectedTheme() {
        return themes.get();
    }
}
