package app.keyboard.ui;

import android.content.Context;

import app.theme.ThemeRepositoryApi;

/**
 * What the in-keyboard browser takes from the SDK graph: the app context and the theme
 * repository, whose selected theme colours the browser's drag bar.
 */
public final class BrowserHost {
    public final Context context;
    public final ThemeRepositoryApi themeRepository;

    public BrowserHost(Context context, ThemeRepositoryApi themeRepository) {
        this.context = context;
        this.themeRepository = themeRepository;
    }
}
