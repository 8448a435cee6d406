package app.styles;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import javax.inject.Provider;

import app.theme.KeyboardTheme2;
import app.theme.ThemeRepositoryApi;

/**
 * Colours and backgrounds of the bars of section buttons under the keyboard's panels (vibes
 * sections, filters), read from the selected theme on every call so a newly selected theme shows
 * the next time a bar is styled. {@link #theme} is the theme repository itself, for callers that
 * read more of the theme.
 */
public final class AbcBarStyles {
    /** Corner radius in px of the selected section's background. */
    private static final float CORNER_RADIUS = 24f;

    public final ThemeRepositoryApi theme;
    public final Provider<KeyboardTheme2> selectedTheme;

    public AbcBarStyles(ThemeRepositoryApi theme, Provider<KeyboardTheme2> selectedTheme) {
        if (theme == null) {
            throw new NullPointerException("theme");
        }
        if (selectedTheme == null) {
            throw new NullPointerException("selectedTheme");
        }
        this.theme = theme;
        this.selectedTheme = selectedTheme;
    }

    /** The colour of a section's icon or text while it is enabled (not selected). */
    public int getEnabledColor() {
        return selectedTheme.get().getAbcItemsColor();
    }

    /** The colour of the divider between the bar and the panel's content. */
    public int getDividerColor() {
        return selectedTheme.get().getMiscElementsColor();
    }

    /** Same as {@link #getDividerColor()}. */
    public int dividerColor() {
        return getDividerColor();
    }

    /**
     * A new background for the selected (disabled) section: a rounded shape in the theme's card
     * colour.
     */
    public Drawable getDisabledBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(CORNER_RADIUS);
        drawable.setColor(selectedTheme.get().getKeyboardCardsColor());
        return drawable;
    }

    /** Same as {@link #getDisabledBackground()}. */
    public Drawable createSelectedBackground() {
        return getDisabledBackground();
    }
}
