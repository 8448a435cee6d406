/*
 * Read-only property reference for mSoundOn: get casts the receiver to SettingsValues and returns
 * field j as a Boolean.
 */
package app.device2;

import app.internal.ReckoningReference;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

public final class SoundOnProperty extends ReckoningReference {
    public static final SoundOnProperty PROPERTY = new SoundOnProperty("mSoundOn", "getMSoundOn()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((SettingsValues) receiver).j);
    }

    public SoundOnProperty(String name, String signature) {
        super(name, signature);
    }
}
