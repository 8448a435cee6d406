/*
 * Read-only property reference for mVibrateOn: get casts the receiver to SettingsValues and
 * returns field i boxed as a Boolean.
 */
package app.device2;

import app.internal.ReckoningReference;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

public final class VibrateOnProperty extends ReckoningReference {
    public static final VibrateOnProperty PROPERTY = new VibrateOnProperty("mVibrateOn", "getMVibrateOn()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((SettingsValues) receiver).i);
    }

    public VibrateOnProperty(String name, String signature) {
        super(name, signature);
    }
}
