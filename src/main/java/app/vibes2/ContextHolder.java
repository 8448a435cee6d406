/*
 * Keeps a non-null Context. performAction passes VibeInserter's instance to SwitchedCallback.
 */
package app.vibes2;

import android.content.Context;

import app.util.Checks;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Checks.checkParameterIsNotNull(context, "context");
        this.context = context;
    }
}
