package theme;

import android.graphics.drawable.Drawable;

import app.icons.IconProvider;
import app.theme.KeyboardTheme2;
import app.theme.ThemeProvider;

/**
 * Icon source backed by the theme repository: the toolbar icon is the selected theme's toolbar
 * logo, looked up on every call so a theme change shows on the next draw.
 */
public final class ThemeSource implements IconProvider {
    public final ThemeProvider themeProvider;

    public ThemeSource(ThemeProvider themeProvider) {
        if (themeProvider == null) {
            throw new NullPointerException("themeProvider");
        }
        this.themeProvider = themeProvider;
    }

    /** The selected theme, or null while the repository has none. */
    public KeyboardTheme2 getTheme() {
        return themeProvider.get();
    }

    @Override
    public Drawable getIcon() {
        KeyboardTheme2 theme = themeProvider.get();
        return theme != null ? theme.getToolbarLogo() : null;
    }
}
