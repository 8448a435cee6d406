/*
 * Same pattern for a long value: an absent key reads as null, a present one as its stored long.
 */
package com.qualeren.sdk.internal.framework.data;

import android.content.SharedPreferences;

public final class LongPreference {
    public final String key;
    public final SharedPreferences preferences;

    public LongPreference(SharedPreferences sharedPreferences, String str) {
        gg.h_2.i(sharedPreferences, "preferences");
        this.preferences = sharedPreferences;
        this.key = str;
    }

    /**
     * Checking contains() first keeps the 0L default from hiding a missing key.
     */
    public final Long getValue() {
        Long operation;
        SharedPreferences preferences = this.preferences;
        String key = this.key;
        if (preferences.contains(key)) {
            operation = Long.valueOf(preferences.getLong(key, 0L));
        } else {
            operation = null;
        }
        return operation;
    }


    /**
     * Null is written as 0L instead of removing the key, so a later getValue returns 0, not null.
     */
    public final void setValue(Long value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(this.key, value != null ? value.longValue() : 0L).apply();
    }
}
