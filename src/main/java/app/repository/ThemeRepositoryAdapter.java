package app.repository;

import android.graphics.drawable.Drawable;

import app.icons.IconProvider;
import app.theme.ThemeProvider;

/** The selected theme's toolbar logo as an icon source, read from the theme at each call. */
public final class ThemeRepositoryAdapter implements IconProvider {
    public final ThemeProvider themes;

    public ThemeRepositoryAdapter(ThemeProvider themes) {
        if (themes == null) {
            throw new NullPointerException("themes");
        }
        this.themes = themes;
    }

    @Override
    public Drawable getIcon() {
        return themes.get().getToolbarLogo();
    }
}
