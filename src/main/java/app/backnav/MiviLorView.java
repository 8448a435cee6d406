package app.backnav;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import kotlin.jvm.functions.Function0;

/**
 * The dispatcher's API 33 helper (androidx.activity's Api33Impl): builds the platform back
 * callback and registers it with, or removes it from, a window's OnBackInvokedDispatcher.
 */
public final class MiviLorView {
    public static final MiviLorView api33 = new MiviLorView();

    public final OnBackInvokedCallback create(Function0 onBackInvoked) {
        return onBackInvoked::invoke;
    }

    public final void register(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public final void unregister(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
