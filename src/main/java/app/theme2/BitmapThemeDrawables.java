/*
 * Serves a stored theme entity's image byte arrays as drawables. Each accessor decodes its array
 * again through decodeBitmap, so every call returns a new BitmapDrawable built with the context's
 * resources.
 */
package app.theme2;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayInputStream;

import com.qualeren.keyboard.framework.themes.internal.database.ThemeEntity;

public final class BitmapThemeDrawables implements ThemeDrawables {

    public final Context context;
    public final ThemeEntity themeData;

    public BitmapThemeDrawables(Context context, ThemeEntity themeData) {
        gg.h_2.i(context, "context");
        this.context = context;
        this.themeData = themeData;
    }

    @Override
    public final Drawable background() {
        return this.decodeBitmap(this.themeData.background);
    }

    @Override
    public final Drawable landscapeWallpaper() {
        return this.decodeBitmap(this.themeData.landscapeWallpaper);
    }

    @Override
    public final Drawable portraitWallpaper() {
        return this.decodeBitmap(this.themeData.portraitWallpaper);
    }

    /**
     * BitmapFactory.decodeStream returns null for bytes that are not a decodable image, such as
     * the empty arrays ThemeInstaller stores for missing images; the drawable is then built around
     * a null bitmap.
     */
    public final BitmapDrawable decodeBitmap(byte[] bytes) {
        return new BitmapDrawable(this.context.getResources(), BitmapFactory.decodeStream(new ByteArrayInputStream(bytes)));
    }
}
