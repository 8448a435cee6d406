/*
 * Builds theme drawables from drawable resource names held in a KeyboardConfigTheme, resolving
 * each name to an id in this app's package. A background that is missing or fails to load falls
 * back to a default theme's background. The wallpapers fall back to bundled images only when their
 * name is null.
 */
package app.theme2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import app.theme.DefaultKeyboardTheme;

import com.qualeren.keyboard.framework.kbconfig.KeyboardConfigTheme;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import nl.n_2;

public final class KeyboardThemeDrawables implements ThemeDrawables {

    public final Context context;
    public final KeyboardConfigTheme theme;
    public final Resources resources;
    /**
     * Built with ThemeDefaultsFactory.zeroKind, whose c() creates a DefaultKeyboardTheme;
     * background() asks it for a value only when no resource drawable was obtained.
     */
    public final n_2 defaultBackground;

    public KeyboardThemeDrawables(Context context, KeyboardConfigTheme theme) {
        gg.h_2.i(context, "context");
        this.context = context;
        this.theme = theme;
        this.resources = context.getResources();
        this.defaultBackground = new n_2(ThemeDefaultsFactory.zeroKind);
    }

    @Override
    public final Drawable background() {
        String backgroundName = this.theme.u;
        Object drawable = null;
        if (backgroundName != null) {
            Context context = this.context;
            gg.h_2.i(context, "context");
            // getIdentifier returns 0 when no drawable has that name. The load that follows is
            // wrapped, so any exception leaves drawable null and the default background is used.
            int resId = context.getResources().getIdentifier(backgroundName, "drawable", context.getPackageName());
            drawable = null;
            try {
                drawable = qo.b0_2.h(context, resId);
            } catch (Exception e) {
            }
        }
        if (drawable != null) {
            return (Drawable) (Object) drawable;
        }
        drawable = ((DefaultKeyboardTheme) this.defaultBackground.getValue()).getBackground();
        return (Drawable) (Object) drawable;
    }

    @Override
    public final Drawable landscapeWallpaper() {
        Resources res = this.resources;
        gg.h_2.h(res, "res");
        String wallpaperName = this.theme.w;
        int resId;
        // A null name selects the bundled landscape image; a name that matches no drawable gives
        // id 0, which is passed on as is.
        if (wallpaperName != null) {
            Context context = this.context;
            gg.h_2.i(context, "<this>");
            resId = context.getResources().getIdentifier(wallpaperName, "drawable", context.getPackageName());
        } else {
            resId = R.drawable.mocha_kb_wallpaper_landscape_image;
        }
        // Both wallpaper accessors pass the same preview-corner dimension, along with the chosen
        // id and the resources, to the shared helper.
        return com.bumptech.glide.c_2.z0(res.getDimension(R.dimen.mocha_keyboard_theme_preview_corners), resId, res);
    }

    @Override
    public final Drawable portraitWallpaper() {
        Resources res = this.resources;
        gg.h_2.h(res, "res");
        String wallpaperName = this.theme.v;
        int resId;
        if (wallpaperName != null) {
            Context context = this.context;
            gg.h_2.i(context, "<this>");
            resId = context.getResources().getIdentifier(wallpaperName, "drawable", context.getPackageName());
        } else {
            // Portrait follows the same rule as landscape, using its own name and its own bundled
            // image.
            resId = R.drawable.mocha_kb_wallpaper_portrait_image;
        }
        return com.bumptech.glide.c_2.z0(res.getDimension(R.dimen.mocha_keyboard_theme_preview_corners), resId, res);
    }
}
