/*
 * Wraps an InputMethodSubtype with a mutable enabled flag, false until set, that the languages
 * page reads and flips.
 */
package com.qualeren.keyboard.inputmethod.latin.settings;

import android.view.inputmethod.InputMethodSubtype;

import com.qualeren.keyboard.inputmethod.compat.InputMethodSubtypeCompatUtils;

import java.util.Locale;

/**
 * A subtype as the language settings list shows it.
 */
public final class SettingsSubtype {
    public final InputMethodSubtype inputMethodSubtype;
    public boolean enabled;

    public SettingsSubtype(final InputMethodSubtype subtype) {
        inputMethodSubtype = subtype;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Locale getLocale() {
        return InputMethodSubtypeCompatUtils.getLocaleObject(inputMethodSubtype);
    }

    /**
     * Names the language in that language itself, so a French subtype shows "français" whatever
     * the device language is.
     */
    public String getDisplayName() {
        final Locale locale = getLocale();
        return locale.getDisplayName(locale);
    }
}
