// Stand-in for Firebase Messaging's EnhancedIntentService (the base of FirebaseMessagingService), which no registry here serves.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A service that handles each intent it is started with in handleIntent. */
public abstract class h_2 extends Service {
    /** The process-wide count of intents being handled; 0 here. */
    public static int b;

    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
