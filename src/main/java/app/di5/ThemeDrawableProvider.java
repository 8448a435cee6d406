/*
 * Builds tinted drawables and a color state list for keyboard switch and item views from the
 * colors of the currently selected theme. Every method first calls getThemeColors, which reads the
 * theme attributes fresh from the repository on each call. It then scales the alpha of the text or
 * misc color by a fixed percentage and tints a drawable resource with the result. A tint that
 * works out to the int 0 is not applied, so the drawable keeps its own colors.
 */
package app.di5;

import resources.ResourceDrawablesKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import kotlin.jvm.internal.Intrinsics;

import app.theme.ThemeRepositoryApi;

import app.theme.KeyboardTheme2;

import app.theme2.ThemeRepository;

import app.theme.styles.KeyboardBackgroundStyles;

public final class ThemeDrawableProvider {
    public final KeyboardBackgroundStyles backgroundStyles;
    public final Context context;
    /**
     * Must be a ThemeRepository, because getThemeColors casts it.
     */
    public final ThemeRepositoryApi repo;

    public ThemeDrawableProvider(Context context, ThemeRepositoryApi repo, KeyboardBackgroundStyles keyboardBackgroundStyles) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(keyboardBackgroundStyles, "keyboardBackgroundStyles");
        Intrinsics.checkNotNullParameter(context, "context");
        this.repo = repo;
        this.backgroundStyles = keyboardBackgroundStyles;
        this.context = context;
    }

    public final Drawable loadTintedDrawable(int drawableRes) {
        int keyboardTextColor = getThemeColors().getKeyboardTextColor();
        // Keeps the text color's RGB and scales its alpha to half. For example, an alpha of 255
        // gives 255 * 50 * 0.01f = 127.5, which is truncated to 127.
        int tinted = ColorUtils.setAlphaComponent(keyboardTextColor, (int) (Color.alpha(keyboardTextColor) * 50 * 0.01f));
        // Constant mask check; it never clears the tint.
        if ((8 & 4) != 0) {
            tinted = 0;
        }
        Context context = this.context;
        Drawable drawable = ResourceDrawablesKt.loadDrawable(context, "context", context, drawableRes);
        // The whole ARGB int is tested. So only a color whose RGB is 0 and whose scaled alpha
        // truncates to 0 skips the tint, for example black at alpha 1, which halves to 0.
        if (tinted != 0) {
            drawable.setTint(tinted);
        }
        return drawable;
    }

    public final Drawable getItemDrawable() {
        // The background color is used as is, with no alpha scaling.
        int background = getThemeColors().getKeyboardBackgroundColor();
        Context context = this.context;
        Drawable drawable = ResourceDrawablesKt.loadDrawable(context, "context", context, R.drawable.mocha_iks_item);
        if (background != 0) {
            drawable.setTint(background);
        }
        return drawable;
    }

    public final KeyboardTheme2 getThemeColors() {
        return ((ThemeRepository) this.repo).getSelectedTheme().attributes;
    }

    public final Drawable getSwitchForegroundDrawable() {
        int keyboardTextColor = getThemeColors().getKeyboardTextColor();
        // Uses 60 percent of the source alpha, so 200 becomes 200 * 60 * 0.01f = 120.
        int tinted = ColorUtils.setAlphaComponent(keyboardTextColor, (int) (Color.alpha(keyboardTextColor) * 60 * 0.01f));
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.mocha_keyboard_switch_foreground);
        // Throws NullPointerException if the resource resolves to no drawable.
        Intrinsics.checkNotNull(drawable);
        // mutate() gives this drawable its own state, so setTint does not change other drawables
        // loaded from the same resource.
        Drawable tinted2 = drawable.mutate();
        if (tinted != 0) {
            tinted2.setTint(tinted);
        }
        Intrinsics.checkNotNullExpressionValue(tinted2, "let(...)");
        return tinted2;
    }

    public final Drawable getSwitchForegroundSelectedDrawable() {
        int miscElementsColor = getThemeColors().getMiscElementsColor();
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.mocha_keyboard_switch_foreground);
        Intrinsics.checkNotNull(drawable);
        Drawable tinted = drawable.mutate();
        if (miscElementsColor != 0) {
            tinted.setTint(miscElementsColor);
        }
        Intrinsics.checkNotNullExpressionValue(tinted, "let(...)");
        return tinted;
    }

    public final Drawable getSwitchBackgroundDrawable() {
        int keyboardTextColor = getThemeColors().getKeyboardTextColor();
        // Uses only 10 percent of the alpha: 255 gives 25.5, which is truncated to 25.
        int tinted = ColorUtils.setAlphaComponent(keyboardTextColor, (int) (Color.alpha(keyboardTextColor) * 10 * 0.01f));
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.mocha_keyboard_switch_background);
        Intrinsics.checkNotNull(drawable);
        Drawable tinted2 = drawable.mutate();
        if (tinted != 0) {
            tinted2.setTint(tinted);
        }
        Intrinsics.checkNotNullExpressionValue(tinted2, "let(...)");
        return tinted2;
    }

    public final Drawable getSwitchBackgroundSelectedDrawable() {
        int miscElementsColor = getThemeColors().getMiscElementsColor();
        // The selected background uses 30 percent of the misc color's alpha, while the selected
        // foreground uses the misc color unscaled.
        int tinted = ColorUtils.setAlphaComponent(miscElementsColor, (int) (Color.alpha(miscElementsColor) * 30 * 0.01f));
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.mocha_keyboard_switch_background);
        Intrinsics.checkNotNull(drawable);
        Drawable tinted2 = drawable.mutate();
        if (tinted != 0) {
            tinted2.setTint(tinted);
        }
        Intrinsics.checkNotNullExpressionValue(tinted2, "let(...)");
        return tinted2;
    }

    public final ColorStateList getSwitchColorStateList() {
        // A ColorStateList uses the first entry whose state set matches. The empty set matches any
        // state, so it must stay last or the first entry would never be used.
        int[][] states = {new int[]{-16842910}, new int[0]};
        int keyboardTextColor = getThemeColors().getKeyboardTextColor();
        // The first entry gets the text color at half alpha and the fallback gets the full text
        // color. getThemeColors is called twice, reading the selected theme each time.
        return new ColorStateList(states, new int[]{ColorUtils.setAlphaComponent(keyboardTextColor, (int) (Color.alpha(keyboardTextColor) * 50 * 0.01f)), getThemeColors().getKeyboardTextColor()});
    }
}
