package app.internal;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Base of the property references to a field of the keyboard settings (SettingsValues): the
 * subclass names the property and its getter signature, and reads the field in get(receiver).
 */
public abstract class ReckoningReference extends PropertyReference1Impl {

    protected ReckoningReference(String name, String signature) {
        super(SettingsValues.class, name, signature, 0);
    }

    /** The property's value on receiver, which must be a SettingsValues. */
    @Override
    public abstract Object get(Object receiver);
}
