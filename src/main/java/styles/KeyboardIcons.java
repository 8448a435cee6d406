package styles;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.theme.KeyboardTheme2;
import javax.inject.Provider;

/**
 * The keyboard's icons in the selected theme: drawable(res, tint) gives a new copy of an icon
 * tinted with a colour, and style gives the theme's icon colours.
 */
public final class KeyboardIcons {
    /** The selected theme's icon colours, read at each call. */
    public static final class Style {
        private final Provider<KeyboardTheme2> selectedTheme;

        public Style(Provider<KeyboardTheme2> selectedTheme) {
            this.selectedTheme = selectedTheme;
        }

        /** The colour keyboard icons are tinted with: the theme's key text colour. */
        public int tintColor() {
            return selectedTheme.get().getKeyboardTextColor();
        }
    }

    public final Context context;
    public final Style style;

    public KeyboardIcons(Context context, Provider<KeyboardTheme2> selectedTheme) {
        this.context = context;
        this.style = new Style(selectedTheme);
    }

    /** A new copy of the icon drawableRes, tinted with tint; null when the resource has none. */
    public Drawable drawable(int drawableRes, int tint) {
        Drawable icon = ContextCompat.getDrawable(context, drawableRes);
        if (icon == null) {
            return null;
        }
        Drawable tinted = DrawableCompat.wrap(icon.mutate());
        DrawableCompat.setTint(tinted, tint);
        return tinted;
    }
}
