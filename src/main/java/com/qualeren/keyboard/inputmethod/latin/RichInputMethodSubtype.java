/*
 * Wraps a system subtype, looks up its locale once at construction and compares wrappers by the
 * wrapped subtype alone. Two wrappers of one subtype are therefore equal and hash alike. A single
 * shared fallback wrapper is built on its first request.
 */
package com.qualeren.keyboard.inputmethod.latin;

import android.view.inputmethod.InputMethodSubtype;

import com.qualeren.keyboard.inputmethod.compat.InputMethodSubtypeCompatUtils;
import com.qualeren.keyboard.inputmethod.latin.utils.AdditionalSubtypeUtils;

import java.util.Locale;

/**
 * A subtype with its locale resolved once.
 */
public final class RichInputMethodSubtype {
    public static final String NO_LANGUAGE = "zz";

    public final InputMethodSubtype rawSubtype;
    public final Locale locale;

    private static RichInputMethodSubtype sNoLanguageSubtype;

    public RichInputMethodSubtype(final InputMethodSubtype subtype) {
        rawSubtype = subtype;
        locale = InputMethodSubtypeCompatUtils.getLocaleObject(subtype);
    }

    public String getKeyboardLayoutSetName() {
        return AdditionalSubtypeUtils.getKeyboardLayoutSetName(rawSubtype);
    }

    public boolean isNoLanguage() {
        // Compares the language code with NO_LANGUAGE, the language the fallback subtype is built
        // with.
        return NO_LANGUAGE.equals(locale.getLanguage());
    }

    /** The "alphabet (QWERTY)" subtype used when no enabled subtype matches. */
    public static synchronized RichInputMethodSubtype getNoLanguageSubtype() {
        // Synchronized so that concurrent first calls still create only one instance.
        if (sNoLanguageSubtype == null) {
            // The extra value string names the qwerty layout set.
            sNoLanguageSubtype = new RichInputMethodSubtype(InputMethodSubtypeCompatUtils.createInputMethodSubtype(
                    0, 0, NO_LANGUAGE, "keyboard", "KeyboardLayoutSet=qwerty,AsciiCapable,EnabledWhenDefaultIsNotAsciiCapable",
                    0xdc6e0c5));
        }
        return sNoLanguageSubtype;
    }

    @Override
    public boolean equals(final Object o) {
        // The cached locale plays no part, so equality follows the system subtype's own equals.
        return o instanceof RichInputMethodSubtype && rawSubtype.equals(((RichInputMethodSubtype) o).rawSubtype);
    }

    @Override
    public int hashCode() {
        return rawSubtype.hashCode();
    }

    @Override
    public String toString() {
        return "RichInputMethodSubtype(" + locale + ")";
    }
}
