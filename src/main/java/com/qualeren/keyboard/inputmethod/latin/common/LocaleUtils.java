/*
 * Locale helpers: these parse locale strings into cached Locale objects and tell whether a
 * locale's language is written right to left. The cache is a static map shared by all callers and
 * guarded by its own lock, so repeated requests with the same string return the same Locale
 * object.
 */
package com.qualeren.keyboard.inputmethod.latin.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** Languages written right to left (ISO 639 codes, old and new forms). */
    public static final Set<String> rtlLanguages = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "ar", "fa", "he", "iw", "ur", "ps", "sd", "ug", "yi", "ji", "dv", "ckb", "ku")));

    private static final HashMap<String, Locale> sLocaleCache = new HashMap<>();

    /** "en_US" (or "en-US") to a Locale; results are cached. */
    public static Locale constructLocaleFromString(final String localeString) {
        if (localeString == null) {
            return null;
        }
        synchronized (sLocaleCache) {
            Locale locale = sLocaleCache.get(localeString);
            if (locale != null) {
                return locale;
            }
            // The split keeps at most three parts: "en_US" gives a language and a country, while
            // in "sr_RS_Latn_x" the third part keeps "Latn_x" whole as the variant. The cache key
            // is the raw string, so "en_US" and "en-US" are cached separately.
            final String[] parts = localeString.split("[_-]", 3);
            if (parts.length == 1) {
                locale = new Locale(parts[0]);
            } else if (parts.length == 2) {
                locale = new Locale(parts[0], parts[1]);
            } else {
                locale = new Locale(parts[0], parts[1], parts[2]);
            }
            sLocaleCache.put(localeString, locale);
            return locale;
        }
    }

    public static boolean isRtlLanguage(final Locale locale) {
        // A null locale counts as left to right.
        return locale != null && rtlLanguages.contains(locale.getLanguage());
    }
}
