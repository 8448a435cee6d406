package com.qualeren.sdk.internal.framework.route;

import android.content.Context;
import android.content.Intent;

/**
 * Starts activities from the stored context. The handlers in this package cast their IntentHandler
 * to this class.
 */
public final class IntentLauncher implements IntentHandler {
    public final Context context;

    public IntentLauncher(Context context) {
        this.context = context;
    }

    /**
     * Launches the intent, so long as the system knows how to handle it.
     * Otherwise, this does nothing.
     */
    public final void launch(Intent intent) {
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
