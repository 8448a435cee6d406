/*
 * Read-only property reference for mShouldAddNumbersRow: get casts its receiver to SettingsValues
 * and returns field g boxed; PROPERTY is the shared instance.
 */
package app.device2;

import app.internal.ReckoningReference;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

public final class ShouldAddNumbersRowProperty extends ReckoningReference {
    public static final ShouldAddNumbersRowProperty PROPERTY = new ShouldAddNumbersRowProperty("mShouldAddNumbersRow", "getMShouldAddNumbersRow()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((SettingsValues) receiver).g);
    }

    public ShouldAddNumbersRowProperty(String name, String signature) {
        super(name, signature);
    }
}
