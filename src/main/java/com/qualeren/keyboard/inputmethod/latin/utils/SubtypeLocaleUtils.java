/*
 * Maps a subtype's locale string to a name: either a string resource id, found by name in this
 * app's package and cached per locale and layout, or a display name built from the locale.
 * initLocked must run first, because an earlier lookup caches 0.
 */
package com.qualeren.keyboard.inputmethod.latin.utils;

import android.content.Context;
import android.content.res.Resources;

import com.qualeren.keyboard.inputmethod.latin.common.LocaleUtils;

import java.util.HashMap;
import java.util.Locale;

/**
 * Subtype names. initLocked runs once, under initLock, from RichInputMethodManager.initialize.
 */
public final class SubtypeLocaleUtils {
    public static final Object initLock = new Object();
    public static boolean initialized;

    private static Resources sResources;
    private static String sPackageName;
    private static final HashMap<String, Integer> sNameResIdCache = new HashMap<>();

    private SubtypeLocaleUtils() {
    }

    public static void initLocked(final Context context) {
        sResources = context.getResources();
        sPackageName = context.getPackageName();
    }

    /**
     * The string resource "mocha_subtype_<locale>" (lower case, e.g. mocha_subtype_en_us) if the
     * app has one; else 0, and the name is built from the locale (see getSubtypeDisplayName).
     */
    public static int getSubtypeNameResId(final String localeString, final String keyboardLayoutName) {
        final String key = localeString + ":" + keyboardLayoutName;
        // HashMap is not thread-safe, so the check, the lookup and the put share one lock; a
        // cached 0 also counts as a hit.
        synchronized (sNameResIdCache) {
            final Integer cached = sNameResIdCache.get(key);
            if (cached != null) {
                return cached;
            }
            int resId = 0;
            if (sResources != null) {
                // getIdentifier returns 0 when no such string exists. Locale.ROOT keeps the
                // lower-casing the same on every device, so "en_US" asks for mocha_subtype_en_us.
                resId = sResources.getIdentifier(
                        "mocha_subtype_" + localeString.toLowerCase(Locale.ROOT), "string", sPackageName);
            }
            sNameResIdCache.put(key, resId);
            return resId;
        }
    }

    public static String getSubtypeDisplayName(final String localeString) {
        final Locale locale = LocaleUtils.constructLocaleFromString(localeString);
        // The name is in the locale's own language, e.g. "fr_FR" gives "français (France)"; a null
        // locale gives an empty name.
        return locale == null ? "" : locale.getDisplayName(locale);
    }
}
