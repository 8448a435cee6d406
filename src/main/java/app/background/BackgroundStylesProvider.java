package app.background;

import android.content.Context;

import app.theme.styles.KeyboardBackgroundStyles;
import app.theme2.ThemeRepository;

/**
 * The colours the keyboard's icons follow: read from the selected theme on every call, so a
 * theme change shows at the next draw.
 */
public final class BackgroundStylesProvider {
    public final Context context;
    public final ThemeRepository themeRepository;
    public final KeyboardBackgroundStyles backgroundStyles;

    public BackgroundStylesProvider(Context context, ThemeRepository themeRepository, KeyboardBackgroundStyles backgroundStyles) {
        this.context = context;
        this.themeRepository = themeRepository;
        this.backgroundStyles = backgroundStyles;
    }

    /** The selected theme's key text colour, which icons are tinted with. */
    public final int tintColor() {
        return themeRepository.getSelectedTheme().attributes.getKeyboardTextColor();
    }
}
