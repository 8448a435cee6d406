/*
 * Opens the private (mode 0) "jalbedor_themes" preferences file once, at construction, and exposes
 * it through the preferences field.
 */
package app.theme2;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Provides access to theme-related shared preferences.
 */
public final class ThemePreferences {

  public final SharedPreferences preferences;

  public ThemePreferences(final Context context) {
    preferences = context.getSharedPreferences("jalbedor_themes", 0);
  }
}
