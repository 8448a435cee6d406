/*
 * Read-only property reference for the SettingsValues member named mAutoCap: get casts the
 * receiver to SettingsValues and returns field h boxed as a Boolean.
 */
package app.device2;

import app.internal.ReckoningReference;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

public final class AutoCapProperty extends ReckoningReference {
    public static final AutoCapProperty PROPERTY = new AutoCapProperty("mAutoCap", "getMAutoCap()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((SettingsValues) receiver).h);
    }

    public AutoCapProperty(String name, String signature) {
        super(name, signature);
    }
}
