/*
 * Read-only property reference for mUsePersonalizedDicts: get casts the receiver to SettingsValues
 * and returns field o as a Boolean; PROPERTY is the shared instance.
 */
package app.device2;

import app.internal.ReckoningReference;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

public final class UsePersonalizedDictsProperty extends ReckoningReference {
    public static final UsePersonalizedDictsProperty PROPERTY = new UsePersonalizedDictsProperty("mUsePersonalizedDicts", "getMUsePersonalizedDicts()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((SettingsValues) receiver).o);
    }

    public UsePersonalizedDictsProperty(String name, String signature) {
        super(name, signature);
    }
}
