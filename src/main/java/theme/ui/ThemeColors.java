package theme.ui;

import app.theme.KeyboardTheme2;

/**
 * The colours of the in-keyboard themes panel, read from the selected keyboard theme when the
 * object is made: messages and the no-internet bar use the keyboard's text colour (the separator
 * fades it), the download-failed bar the theme's bad-status colour, the spinner the main
 * elements colour.
 */
public final class ThemeColors {
    public final KeyboardTheme2 theme;

    public ThemeColors(KeyboardTheme2 theme) {
        this.theme = theme;
    }

    public int feedbackBackgroundColor() {
        return theme.getBadStatusColor();
    }

    public int feedbackTextColor() {
        return theme.getKeyboardTextColor();
    }

    public int errorTextColor() {
        return theme.getKeyboardTextColor();
    }

    public int separatorColor() {
        return theme.getKeyboardTextColor();
    }

    public int progressColor() {
        return theme.getMainElementsColor();
    }
}
