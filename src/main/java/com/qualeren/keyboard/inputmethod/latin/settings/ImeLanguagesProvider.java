package com.qualeren.keyboard.inputmethod.latin.settings;

import java.util.ArrayList;
import java.util.List;

/**
 * The keyboard languages for the settings: every supported subtype, flagged when enabled.
 */
public interface ImeLanguagesProvider {
    /** A list of {@link SettingsSubtype}. */
    ArrayList loadSubtypes();

    @SuppressWarnings("unchecked")
    default List<SettingsSubtype> getSubtypes() {
        return (List<SettingsSubtype>) loadSubtypes();
    }
}
