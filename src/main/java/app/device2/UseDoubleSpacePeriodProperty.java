/*
 * Read-only property reference for mUseDoubleSpacePeriod: get casts its receiver to SettingsValues
 * and returns field p boxed; PROPERTY is the shared instance.
 */
package app.device2;

import app.internal.ReckoningReference;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

public final class UseDoubleSpacePeriodProperty extends ReckoningReference {
    public static final UseDoubleSpacePeriodProperty PROPERTY = new UseDoubleSpacePeriodProperty("mUseDoubleSpacePeriod", "getMUseDoubleSpacePeriod()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((SettingsValues) receiver).p);
    }

    public UseDoubleSpacePeriodProperty(String name, String signature) {
        super(name, signature);
    }
}
