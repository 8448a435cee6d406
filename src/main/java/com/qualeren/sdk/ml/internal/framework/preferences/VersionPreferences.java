/*
 * Reads a model's stored version string from shared preferences under the key of its name plus
 * "-version", for example "trends-version". It returns null when nothing is stored under that key.
 */
package com.qualeren.sdk.ml.internal.framework.preferences;

import android.content.SharedPreferences;

import app.util.Intrinsics;

import storage.PreferencesStore;

public final class VersionPreferences  {

    public final SharedPreferences sharedPreferences;

    public VersionPreferences(PreferencesStore sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public final String getVersion(String name) {

        Intrinsics.checkParameterNotNull(name, "name");
        String versionKey = name.concat("-version");
        return sharedPreferences.getString(versionKey, null);
    }

}
