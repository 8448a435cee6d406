package app.themes;

import app.theme.KeyboardTheme2;
import app.theme.ThemeProvider;

/** The themes screen's view of the selected keyboard theme, read from the theme provider. */
public final class ThemeRepository {
    public final ThemeProvider themeProvider;

    public ThemeRepository(ThemeProvider themeProvider) {
        this.themeProvider = themeProvider;
    }

    public KeyboardTheme2 getSelectedTheme() {
        return themeProvider.get();
    }
}
