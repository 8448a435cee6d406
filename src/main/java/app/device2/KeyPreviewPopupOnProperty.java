/*
 * Read-only property reference for mKeyPreviewPopupOn: get casts the receiver to SettingsValues
 * and boxes field k; a receiver of another type throws ClassCastException.
 */
package app.device2;

import app.internal.ReckoningReference;

import com.qualeren.keyboard.inputmethod.latin.settings.SettingsValues;

public final class KeyPreviewPopupOnProperty extends ReckoningReference {
    public static final KeyPreviewPopupOnProperty PROPERTY = new KeyPreviewPopupOnProperty("mKeyPreviewPopupOn", "getMKeyPreviewPopupOn()Z");

    @Override
    public final Object get(Object receiver) {
        return Boolean.valueOf(((SettingsValues) receiver).k);
    }

    public KeyPreviewPopupOnProperty(String name, String signature) {
        super(name, signature);
    }
}
