package com.google.crypto.tink.subtle;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.io.IOException;
import java.util.Locale;

/** API 24 platform helpers (LocaleList, LocaleSpan, WallpaperManager.setBitmap with a flag), under the names the code calls. */
public final class a_2 {
    private a_2() {
    }

    /** new LocaleList(locales). */
    public static LocaleList h(Locale... locales) {
        return new LocaleList(locales);
    }

    /** new LocaleSpan(localeList). */
    public static Object i(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    /** Sets the home-screen wallpaper. */
    public static int o(WallpaperManager manager, Bitmap bitmap) throws IOException {
        return manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
    }

    /** Sets the lock-screen wallpaper. */
    public static int C(WallpaperManager manager, Bitmap bitmap) throws IOException {
        return manager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
    }
}
