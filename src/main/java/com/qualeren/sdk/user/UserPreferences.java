/*
 * Keeps the analytics instance and opens the app's SharedPreferences file named user-preferences
 * once, at construction, for the lifetime of the object.
 */
package com.qualeren.sdk.user;

import analytics.Analytics;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.h_2;

public final class UserPreferences {
    public final Analytics analytics;
    public final SharedPreferences preferences;

    public UserPreferences(Context context, Analytics analytics) {
        h_2.i(context, "context");
        h_2.i(analytics, "analytics");
        this.analytics = analytics;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read or write the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("user-preferences", 0);
        h_2.h(sharedPreferences, "getSharedPreferences(...)");
        this.preferences = sharedPreferences;
    }
}
