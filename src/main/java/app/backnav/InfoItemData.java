/*
 * Adapts the platform's predictive back callback to Kotlin function objects: create returns one
 * anonymous OnBackAnimationCallback whose four methods forward to the four functions given, as the
 * platform reports a gesture's start, its progress, then its completion or cancellation.
 */
package app.backnav;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The dispatcher's API 34 helper (androidx.activity's Api34Impl): builds the platform callback
 * that reports a predictive back gesture's start, progress, completion and cancellation.
 */
public final class InfoItemData {
    /**
     * One shared instance; the helper holds no state, so every callback can be built through it.
     */
    public static final InfoItemData api34 = new InfoItemData();

    public final OnBackInvokedCallback create(Function1 onBackStarted, Function1 onBackProgressed, Function0 onBackInvoked, Function0 onBackCancelled) {
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent backEvent) {
                // Each platform event is wrapped in a new BackEventCompat, so the functions never
                // see the API 34 type.
                onBackStarted.invoke(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackProgressed(BackEvent backEvent) {
                onBackProgressed.invoke(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackInvoked() {
                onBackInvoked.invoke();
            }

            @Override
            public void onBackCancelled() {
                onBackCancelled.invoke();
            }
        };
    }
}
