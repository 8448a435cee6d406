// Stand-in for Firebase's app entry point (com.google.firebase.FirebaseApp), which no registry
// here serves: initializeApp keeps one default app per process.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static volatile FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static FirebaseApp initializeApp(Context context) {
        FirebaseApp current = defaultApp;
        if (current == null) {
            synchronized (FirebaseApp.class) {
                current = defaultApp;
                if (current == null) {
                    current = new FirebaseApp(context.getApplicationContext());
                    defaultApp = current;
                }
            }
        }
        return current;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
