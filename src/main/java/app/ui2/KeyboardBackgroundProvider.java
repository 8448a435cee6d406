/*
 * Builds theme-tinted drawables for the keyboard's empty-search and error-bar views. Each call
 * reads the keyboard text color of the theme selected at that moment. Each getter scales that
 * color's own alpha by a percentage, loads a fixed drawable resource and tints it with the result.
 */
package app.ui2;

import resources.ResourceDrawablesKt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.util.h_2;

import colors.ColorHelperKt;

import app.theme.styles.KeyboardBackgroundStyles;

import app.theme.KeyboardTheme2;
import app.theme.ResourceTheme;
import app.theme.ThemeRepositoryApi;


public final class KeyboardBackgroundProvider {

  public final ThemeRepositoryApi themeRepo;

  public final Context context;

  public final KeyboardBackgroundStyles backgroundStyles;

  public KeyboardBackgroundProvider(Context context, ThemeRepositoryApi repo,
      KeyboardBackgroundStyles keyboardBackgroundStyles) {
    h_2.i(repo, "repo");
    h_2.i(context, "context");
    h_2.i(keyboardBackgroundStyles, "keyboardBackgroundStyles");
    this.themeRepo = repo;
    this.context = context;
    this.backgroundStyles = keyboardBackgroundStyles;
  }

  public final Drawable getSearchEmptyDrawable() {

    KeyboardTheme2 style = getCurrentStyle();
    // Example for an opaque color: alpha 255 becomes (int)(255 * 50 * 0.01f) = 127 below, since
    // the cast truncates.
    int color = style.getKeyboardTextColor();
    // Text color at 50% of its own alpha.
    int d = ColorHelperKt.withAlpha(color, (int) (Color.alpha(color) * 50 * 0.01f));
    Context context = this.context;
    Drawable drawable = ResourceDrawablesKt.loadDrawable(context, "context", context,
        R.drawable.mocha_vibes_search_empty_results);
    // A result of 0 leaves the drawable untinted, so it keeps its resource colors.
    if (d != 0) {
      drawable.setTint(d);
    }
    return drawable;
  }

  public final Drawable getErrorBarDrawable() {
    KeyboardTheme2 style = getCurrentStyle();
    // Example for an opaque color: (int)(255 * 10 * 0.01f) = 25, a much fainter tint than the
    // search drawable.
    int color = style.getKeyboardTextColor();
    // Text color at 10% of its own alpha.
    int d = ColorHelperKt.withAlpha(color, (int) (Color.alpha(color) * 10 * 0.01f));
    Context context = this.context;
    Drawable drawable = ResourceDrawablesKt.loadDrawable(context, "context", context,
        R.drawable.mocha_kb_error_bar_skeleton_loader_shape);
    if (d != 0) {
      drawable.setTint(d);
    }
    return drawable;
  }


  public final KeyboardTheme2 getCurrentStyle() {
    // Read on every call, so the drawables follow the theme selected at that moment; throws
    // ClassCastException if the selected theme is not a ResourceTheme.
    return ((ResourceTheme) this.themeRepo.getSelectedTheme()).attributes;
  }
}
