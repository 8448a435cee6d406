/*
 * Builds non-auxiliary input method subtypes from resource ids and strings, and reads back a
 * subtype's locale, preferring its language tag over its legacy locale string.
 */
package com.qualeren.keyboard.inputmethod.compat;

import android.view.inputmethod.InputMethodSubtype;

import com.qualeren.keyboard.inputmethod.latin.common.LocaleUtils;

import java.util.Locale;

/**
 * Builds subtypes and reads their locale.
 */
public final class InputMethodSubtypeCompatUtils {
    private InputMethodSubtypeCompatUtils() {
    }

    public static InputMethodSubtype createInputMethodSubtype(final int nameId, final int iconId,
            final String locale, final String mode, final String extraValue, final int id) {
        // The subtype is marked ASCII-capable only when the extra value contains the substring
        // "AsciiCapable"; a null extra value gives false instead of failing.
        return new InputMethodSubtype.InputMethodSubtypeBuilder()
                .setSubtypeNameResId(nameId)
                .setSubtypeIconResId(iconId)
                .setSubtypeLocale(locale)
                .setSubtypeMode(mode)
                .setSubtypeExtraValue(extraValue)
                .setIsAuxiliary(false)
                .setOverridesImplicitlyEnabledSubtype(false)
                .setSubtypeId(id)
                .setIsAsciiCapable(extraValue != null && extraValue.contains("AsciiCapable"))
                .build();
    }

    @SuppressWarnings("deprecation")
    public static Locale getLocaleObject(final InputMethodSubtype subtype) {
        // A null or empty language tag falls back to parsing the deprecated locale string, which
        // is why the deprecation warning is suppressed.
        final String languageTag = subtype.getLanguageTag();
        if (languageTag != null && !languageTag.isEmpty()) {
            return Locale.forLanguageTag(languageTag);
        }
        return LocaleUtils.constructLocaleFromString(subtype.getLocale());
    }
}
