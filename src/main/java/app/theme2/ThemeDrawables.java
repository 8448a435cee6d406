/*
 * Supplies a theme's background and two wallpapers as Android drawables.
 */
package app.theme2;

import android.graphics.drawable.Drawable;

public interface ThemeDrawables {
    Drawable background();

    Drawable landscapeWallpaper();

    Drawable portraitWallpaper();
}
