/*
 * Wraps one boolean SharedPreferences entry under a fixed key as a nullable Boolean, so an unset
 * key reads as null rather than false.
 */
package com.qualeren.sdk.internal.framework.data;

import android.content.SharedPreferences;

public final class BooleanPreference {

    public final SharedPreferences preferences;
    public final String key;

    public BooleanPreference(SharedPreferences sharedPreferences, String key) {
        gg.h_2.i(sharedPreferences, "preferences");
        this.preferences = sharedPreferences;
        this.key = key;
    }

    /**
     * contains() is checked first, so the false default given to getBoolean is never what a caller
     * sees for a missing key.
     */
    public final Boolean getValue() {
        Boolean operation;
        SharedPreferences preferences = this.preferences;
        String key = this.key;
        if (preferences.contains(key)) {
            operation = Boolean.valueOf(preferences.getBoolean(key, false));
        } else {
            operation = null;
        }
        return operation;
    }


    /**
     * Null is stored as false instead of removing the key, so getValue after setValue(null)
     * returns false, not null; apply() updates memory at once and writes to disk asynchronously.
     */
    public final void setValue(Boolean value) {
        boolean checked = false;
        SharedPreferences.Editor editor = this.preferences.edit();
        if (value != null) {
            checked = value.booleanValue();
        }
        editor.putBoolean(this.key, checked).apply();
    }
}
