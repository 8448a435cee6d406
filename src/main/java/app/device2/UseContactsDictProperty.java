/*
 * Read-only property reference for mUseContactsDict: get casts the receiver to SettingsValues and
 * returns field n boxed as a Boolean.
 */
package app.device2;

import app.internal.ReckoningReference;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

public final class UseContactsDictProperty extends ReckoningReference {
    public static final UseContactsDictProperty PROPERTY = new UseContactsDictProperty("mUseContactsDict", "getMUseContactsDict()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((SettingsValues) receiver).n);
    }

    public UseContactsDictProperty(String name, String signature) {
        super(name, signature);
    }
}
