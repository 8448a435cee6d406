package com.qualeren.keyboard.inputmethod.latin.utils;

import android.view.inputmethod.InputMethodSubtype;

import com.qualeren.keyboard.inputmethod.compat.InputMethodSubtypeCompatUtils;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Decides how the space bar names the current language. RichInputMethodManager keeps the two
 * fields up to date.
 */
public final class LanguageOnSpacebarUtils {
    public static final int FORMAT_TYPE_NONE = 0;
    public static final int FORMAT_TYPE_LANGUAGE_ONLY = 1;
    public static final int FORMAT_TYPE_FULL_LOCALE = 2;

    public static List enabledSubtypes = Collections.emptyList();
    public static boolean isSystemLanguageSameAsInputLanguage;

    private LanguageOnSpacebarUtils() {
    }

    public static int getLanguageOnSpacebarFormatType(final InputMethodSubtype subtype) {
        if (subtype == null) {
            return FORMAT_TYPE_NONE;
        }
        final Locale locale = InputMethodSubtypeCompatUtils.getLocaleObject(subtype);
        if (enabledSubtypes.size() < 2 && isSystemLanguageSameAsInputLanguage) {
            return FORMAT_TYPE_NONE;
        }
        // Two enabled subtypes of the same language need the country to tell them apart.
        int sameLanguage = 0;
        for (Object o : enabledSubtypes) {
            final InputMethodSubtype other = (InputMethodSubtype) o;
            if (InputMethodSubtypeCompatUtils.getLocaleObject(other).getLanguage().equals(locale.getLanguage())) {
                sameLanguage++;
            }
        }
        return sameLanguage > 1 ? FORMAT_TYPE_FULL_LOCALE : FORMAT_TYPE_LANGUAGE_ONLY;
    }
}
