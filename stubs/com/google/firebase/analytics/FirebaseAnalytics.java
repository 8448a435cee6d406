// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), which no
// registry here serves: events and user properties are written to the debug log only.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static volatile FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        FirebaseAnalytics current = instance;
        if (current == null) {
            synchronized (FirebaseAnalytics.class) {
                current = instance;
                if (current == null) {
                    current = new FirebaseAnalytics();
                    instance = current;
                }
            }
        }
        return current;
    }

    /**
     * No checks are made on the name or the parameters, so every call is logged as given, where
     * Firebase Analytics drops events whose names break its naming rules.
     */
    public void logEvent(String name, Bundle params) {
        Log.d(TAG, "logEvent " + name + " " + params);
    }

    public void setUserId(String id) {
        Log.d(TAG, "setUserId");
    }

    public void setUserProperty(String name, String value) {
        Log.d(TAG, "setUserProperty " + name + " = " + value);
    }
}
