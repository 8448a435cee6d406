package app.theme.styles;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import javax.inject.Provider;

import app.theme.KeyboardTheme2;

/**
 * Makes the background of the keyboard's panels (themes, chat, feed, vibes) from the selected
 * theme: the theme's own background drawable, or its background colour when it has none. The
 * theme is read on every call, so a newly selected theme shows the next time a panel is styled.
 */
public final class KeyboardBackgroundStyles {
    public final Provider<KeyboardTheme2> selectedTheme;

    public KeyboardBackgroundStyles(Provider<KeyboardTheme2> selectedTheme) {
        if (selectedTheme == null) {
            throw new NullPointerException("selectedTheme");
        }
        this.selectedTheme = selectedTheme;
    }

    /**
     * A new drawable each call: the theme's background is copied (and mutated) so that a panel
     * changing its bounds or alpha does not change the drawable the keyboard itself shows.
     */
    public Drawable createBackground() {
        KeyboardTheme2 theme = selectedTheme.get();
        Drawable background = theme.getBackground();
        if (background != null) {
            Drawable.ConstantState state = background.getConstantState();
            return state != null ? state.newDrawable().mutate() : background;
        }
        return new ColorDrawable(theme.getKeyboardBackgroundColor());
    }

    /** Same as {@link #createBackground()}. */
    public Drawable createDrawable() {
        return createBackground();
    }

    /** Same as {@link #createBackground()}; Kotlin callers read it as the background property. */
    public Drawable getBackground() {
        return createBackground();
    }

    /** The background behind a panel that has nothing to show yet: the theme's background too. */
    public Drawable getSearchEmptyDrawable() {
        return createBackground();
    }
}
