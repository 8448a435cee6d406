/*
 * Read-only property reference for mSuggestionsEnabledPerUserSettings: get casts the receiver to
 * SettingsValues and boxes field H; the Z in the signature marks a boolean getter.
 */
package app.device2;

import app.internal.ReckoningReference;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

public final class SuggestionsEnabledPerUserSettingsProperty extends ReckoningReference {
    public static final SuggestionsEnabledPerUserSettingsProperty PROPERTY = new SuggestionsEnabledPerUserSettingsProperty("mSuggestionsEnabledPerUserSettings", "getMSuggestionsEnabledPerUserSettings()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((SettingsValues) receiver).H);
    }

    public SuggestionsEnabledPerUserSettingsProperty(String name, String signature) {
        super(name, signature);
    }
}
