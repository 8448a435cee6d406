package styles;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.background.BackgroundStylesProvider;

/**
 * The keyboard's icons in the selected theme: drawable(res, tint) gives a new copy of an icon
 * tinted with a colour, and style gives the theme's icon colours.
 */
public final class KeyboardIcons {
    /** The selected theme's icon colours, read at each call. */
    public static final class Style {
        private final BackgroundStylesProvider styles;

        public Style(BackgroundStylesProvider styles) {
            this.styles = styles;
        }

        /** The colour keyboard icons are tinted with: the theme's key text colour. */
        public int tintColor() {
            return styles.tintColor();
        }
    }

    public final Context context;
    public final Style style;

    public KeyboardIcons(Context context, BackgroundStylesProvider styles) {
        this.context = context;
        this.style = new Style(styles);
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
