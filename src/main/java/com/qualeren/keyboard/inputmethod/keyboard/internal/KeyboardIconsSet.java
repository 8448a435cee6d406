package com.qualeren.keyboard.inputmethod.keyboard.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.HashMap;

/**
 * Key icons by drawable id, loaded once per theme: clearCache drops them so that the next draw
 * loads them with the new theme's tint.
 */
public final class KeyboardIconsSet {
    private static final HashMap<Integer, Drawable> sIconCache = new HashMap<>();

    private KeyboardIconsSet() {
    }

    public static Drawable getIcon(final Context context, final int drawableId) {
        synchronized (sIconCache) {
            Drawable icon = sIconCache.get(drawableId);
            if (icon == null && drawableId != 0) {
                icon = ContextCompat.getDrawable(context, drawableId);
                if (icon != null) {
                    icon = icon.mutate();
                    sIconCache.put(drawableId, icon);
                }
            }
            return icon;
        }
    }

    public static void clearCache() {
        synchronized (sIconCache) {
            sIconCache.clear();
        }
    }
}
