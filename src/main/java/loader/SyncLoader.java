package loader;

import android.content.Context;

import app.theme.ThemeProvider;

/**
 * The keyboard-theme loader a component factory builds: it reads the keyboard's themes through
 * the SDK's theme provider, in the app's context.
 */
public final class SyncLoader {
    public final ThemeProvider themeProvider;
    public final Context context;

    public SyncLoader(ThemeProvider themeProvider, Context context) {
        this.themeProvider = themeProvider;
        this.context = context;
    }
}
