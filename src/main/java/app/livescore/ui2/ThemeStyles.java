/*
 * Gives the fixture screens the selected theme's palette and text color and a Context for loading
 * drawables. Every call reads the repository again, so callers see theme changes without being
 * rebuilt.
 */
package app.livescore.ui2;

import android.content.Context;

import app.theme.KeyboardTheme2;
import app.theme.ThemeRepositoryApi;
import app.theme2.ThemeRepository;
import app.util.Intrinsics;

import app.theme.styles.KeyboardBackgroundStyles;

public final class ThemeStyles {

    public final Context context;

    public final KeyboardBackgroundStyles backgroundStyles;

    public final ThemeRepositoryApi repo;

    public ThemeStyles(Context context, ThemeRepositoryApi repo, KeyboardBackgroundStyles keyboardBackgroundStyles) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(keyboardBackgroundStyles, "keyboardBackgroundStyles");
        Intrinsics.checkNotNullParameter(context, "context");
        this.repo = repo;
        this.backgroundStyles = keyboardBackgroundStyles;
        this.context = context;
    }

    public final KeyboardTheme2 getPalette() {
        // repo must be a ThemeRepository or this cast throws.
        return ((ThemeRepository) this.repo).getSelectedTheme().attributes;
    }

    /**
     * Same as getPalette().getKeyboardTextColor().
     */
    public final int getTextColor() {
        return getPalette().getKeyboardTextColor();
    }
}
