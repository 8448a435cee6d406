/*
 * Builds strings and ids for an InputMethodSubtype from its locale and the comma-separated
 * "KeyboardLayoutSet" extra value, whose first item is the layout name; when that extra is absent
 * the layout is taken as "qwerty".
 */
package com.qualeren.keyboard.inputmethod.latin.utils;

import android.view.inputmethod.InputMethodSubtype;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The "locale:layout[:extra]" form the subtypes are saved in (prefs "custom_input_styles").
 */
public final class AdditionalSubtypeUtils {
    /**
     * Collections.emptyList() is immutable, so adding to this list throws
     * UnsupportedOperationException.
     */
    public static final List EMPTY_SUBTYPE_LIST = Collections.emptyList();
    private static final String LAYOUT_SET_KEY = "KeyboardLayoutSet";

    /** Subtypes added by the user on top of the supported ones (none so far). */
    public static final ArrayList additionalSubtypes = new ArrayList();

    private AdditionalSubtypeUtils() {
    }

    public static String getKeyboardLayoutSetName(final InputMethodSubtype subtype) {
        final String extra = subtype.getExtraValueOf(LAYOUT_SET_KEY);
        return extra == null ? "qwerty" : extra.split(",")[0];
    }

    /** "en_US:qwerty" or "de:qwertz:AsciiCapable". */
    public static String getPrefSubtype(final InputMethodSubtype subtype) {
        @SuppressWarnings("deprecation")
        final String localeString = subtype.getLocale();
        final String extra = subtype.getExtraValueOf(LAYOUT_SET_KEY);
        if (extra == null) {
            return localeString + ":qwerty";
        }
        // With a limit of 2, any commas after the first stay in the last part: "qwertz,a,b" with
        // locale "de" gives "de:qwertz:a,b".
        final String[] parts = extra.split(",", 2);
        return parts.length == 2
                ? localeString + ":" + parts[0] + ":" + parts[1]
                : localeString + ":" + parts[0];
    }

    public static String getAdditionalSubtypeId(final InputMethodSubtype subtype) {
        @SuppressWarnings("deprecation")
        final String localeString = subtype.getLocale();
        return localeString + ":" + getKeyboardLayoutSetName(subtype);
    }

    /** A stable id for a locale and layout pair. */
    public static int getSubtypeId(final String localeString, final String keyboardLayoutSetName) {
        // Arrays.hashCode combines the two strings with the constant "keyboard". String hashes are
        // fixed by the language, so equal inputs give the same int on every run, but different
        // pairs can still collide.
        return Arrays.hashCode(new Object[] {localeString, keyboardLayoutSetName, "keyboard"});
    }
}
