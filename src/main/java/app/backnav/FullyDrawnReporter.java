/*
 * A Function0 that calls reportFullyDrawn on the activity given at construction and returns null.
 */
package app.backnav;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class FullyDrawnReporter implements Function0 {
    public final ComponentActivity activity;

    public FullyDrawnReporter(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
