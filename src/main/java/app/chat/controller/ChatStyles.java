package app.chat.controller;

import android.content.Context;
import android.graphics.Color;

import app.theme.styles.KeyboardBackgroundStyles;
import app.util.Checks;
import colors.ColorHelperKt;
import app.theme.KeyboardTheme2;
import app.theme.ThemeProvider;

/**
 * Colors are read from the currently selected theme on every call, so a theme change shows up on
 * the next read.
 */
public final class ChatStyles {
    public final ThemeProvider repo;

    public final KeyboardBackgroundStyles keyboardBackgroundStyles;

    public final Context context;

    public ChatStyles(
            final Context context,
            final ThemeProvider repo,
            final KeyboardBackgroundStyles keyboardBackgroundStyles
    ) {
        Checks.checkParameterNotNull(repo, "repo");
        Checks.checkParameterNotNull(keyboardBackgroundStyles, "keyboardBackgroundStyles");
        Checks.checkParameterNotNull(context, "context");
        this.repo = repo;
        this.keyboardBackgroundStyles = keyboardBackgroundStyles;
        this.context = context;
    }

    public final int getDividerColor() {
        final int textColor = this.getPalette().getKeyboardTextColor();
        // Text color at 10% of its alpha. For alpha 255: (int)(255 * 10 * 0.01f) = 25.
        return ColorHelperKt.withAlpha(textColor, (int) (Color.alpha(textColor) * 10 * 0.01f));
    }

    public final int getTextColor() {
        return this.getPalette().getKeyboardTextColor();
    }

    /** Text of the assistant's bubbles: the keyboard's text colour. */
    public final int getRobotTextColor() {
        return this.getPalette().getKeyboardTextColor();
    }

    /** Fill of the assistant's bubbles: the theme's card colour. */
    public final int getRobotBubbleColor() {
        return this.getPalette().getKeyboardCardsColor();
    }

    /** The selected theme, as the chat dialogs read it. */
    public final KeyboardTheme2 theme() {
        return getPalette();
    }

    public final KeyboardTheme2 getPalette() {
        // The repository hands out the selected theme's palette on every call.
        return this.repo.get();
    }
}
