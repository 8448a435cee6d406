package startup;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/** Starts the analytics back end (the Firebase app) before the first event is sent. */
public final class AnalyticsInit {
    private AnalyticsInit() {
    }

    public static void initialize(Context context) {
        FirebaseApp.initializeApp(context);
    }
}
