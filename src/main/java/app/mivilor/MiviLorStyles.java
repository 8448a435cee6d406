/*
 * Gives the social hub views their theme. getColors calls ThemeProvider.get() on every call
 * instead of caching the result. createSkeletonDrawable loads the skeleton loader shape and tints
 * it with the keyboard text colour at a tenth of its alpha. The context loads drawables, and
 * keyboardBackgroundStyles is exposed so other classes can build backgrounds.
 */
package app.mivilor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import app.theme.styles.KeyboardBackgroundStyles;
import app.theme.KeyboardTheme2;
import app.theme.ThemeProvider;
import app.theme2.ThemeRepository;
import colors.ColorHelperKt;
import resources.ResourceDrawablesKt;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class MiviLorStyles {
    public final ThemeProvider repo;
    public final KeyboardBackgroundStyles keyboardBackgroundStyles;
    public final int primaryColor;
    public final int secondaryColor;
    public final Context context;

    public MiviLorStyles(Context context, ThemeProvider repo,
                          KeyboardBackgroundStyles keyboardBackgroundStyles) {
        super();
        this.repo = repo;
        this.keyboardBackgroundStyles = keyboardBackgroundStyles;
        this.context = context;
        this.primaryColor = -1;
        this.secondaryColor = -1;
    }

    public final KeyboardTheme2 getColors() {
        return this.repo.get();
    }

    public final Drawable createSkeletonDrawable() {
        // text color at 10% of its alpha
        int textColor = this.getColors().getKeyboardTextColor();
        // Example: alpha 200 gives (int) (200 × 10 × 0.01) = 20, and alpha 9 gives (int) 0.9 = 0.
        int alpha = (int) (Color.alpha(textColor) * 10 * 0.01F);
        int tintColor = ColorHelperKt.withAlpha(textColor, alpha);

        Context context = this.context;
        Drawable drawable = ResourceDrawablesKt.load(context, "context", context, R.drawable.mocha_kb_error_bar_skeleton_loader_shape);
        // A tint of 0 skips tinting, so the drawable keeps its own colour.
        if (tintColor != 0) {
            drawable.setTint(tintColor);
        }

        return drawable;
    }
}
