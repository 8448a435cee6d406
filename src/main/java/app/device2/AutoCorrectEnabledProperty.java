/*
 * Read-only property reference for mAutoCorrectEnabled: get casts its receiver to SettingsValues
 * and boxes field E; PROPERTY is the shared instance.
 */
package app.device2;

import app.internal.ReckoningReference;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

public final class AutoCorrectEnabledProperty extends ReckoningReference {
    public static final AutoCorrectEnabledProperty PROPERTY = new AutoCorrectEnabledProperty("mAutoCorrectEnabled", "getMAutoCorrectEnabled()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((SettingsValues) receiver).E);
    }

    public AutoCorrectEnabledProperty(String name, String signature) {
        super(name, signature);
    }
}
