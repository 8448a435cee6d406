package com.qualeren.keyboard.inputmethod.latin.settings;

import java.util.ArrayList;

/**
 * Gives the keyboard's language list: every supported subtype, each flagged enabled when the
 * user has turned it on (LanguageServicesImpl builds it from the input method manager).
 */
public interface ImeLanguagesProvider {
    /** The supported subtypes as SettingsSubtype entries, in the supported order. */
    ArrayList loadSubtypes();
}
