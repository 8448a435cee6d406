/*
 * Builds the keyboard's skeleton-loader background drawable, tinted from the selected theme's text
 * color, and wraps that theme's colors in ThemeColors. The theme is looked up through the
 * repository on every call, so a theme change shows up in the next drawable or colors object.
 */
package theme.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.theme.KeyboardTheme2;
import app.theme.ThemeSource;
import app.theme2.ThemeRepository;
import app.theme.styles.KeyboardBackgroundStyles;

public final class KeyboardBackgroundDrawer {

  public final ThemeSource repo;

  public final KeyboardBackgroundStyles keyboardBackgroundStyles;

  public final Context context;

  
  public KeyboardBackgroundDrawer(Context context, ThemeSource repo, KeyboardBackgroundStyles keyboardBackgroundStyles) {
    gg.h_2.i(repo, "repo");
    gg.h_2.i(keyboardBackgroundStyles, "keyboardBackgroundStyles");
    gg.h_2.i(context, "context");
    this.repo = repo;
    this.keyboardBackgroundStyles = keyboardBackgroundStyles;
    this.context = context;
  }

  
  public final Drawable createBackgroundDrawable() {
    KeyboardTheme2 backgroundStyle = this.getBackgroundStyle();
    int textColor = backgroundStyle.getKeyboardTextColor();
    // 10% of the text color's alpha
    int backgroundAlpha = (int)(10 * (float)Color.alpha(textColor) * (1F/100));
    // For an opaque text color, alpha 255 gives (int) 25.5 = 25 before being combined with the
    // text color.
    int backgroundColor = v2.a_2.d(textColor, backgroundAlpha);
    Context drawableContext = this.context;
    Drawable drawable = a1.q_2.l(drawableContext, "context", drawableContext, R.drawable.mocha_kb_error_bar_skeleton_loader_shape);
    int tint = backgroundColor;
    // A computed color of 0 skips setTint, leaving the drawable's own colors.
    if(tint != 0) {
      drawable.setTint(tint);
    }
    return drawable;
  }

  /** The panel colours of the selected theme, read on every call. */
  public final ThemeColors colors() {
    return new ThemeColors(this.getBackgroundStyle());
  }

  public final KeyboardTheme2 getBackgroundStyle() {
    // repo must be a ThemeRepository, or this cast throws ClassCastException.
    return ((ThemeRepository)this.repo).getSelectedTheme().attributes;
  }

}
