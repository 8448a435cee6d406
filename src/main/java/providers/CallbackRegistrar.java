/*
 * Singleton scope handler that keeps the last dispatched callback in a static field; each dispatch
 * overwrites the previous one.
 */
package providers;

import app.backnav.CallbackAdapter;
import kotlin.jvm.functions.Function0;
import app.scope.ScopeHandler;

public final class CallbackRegistrar implements ScopeHandler {
    public static Function0 callback;
    public static final CallbackRegistrar INSTANCE = new CallbackRegistrar();

    @Override
    public final void dispatch(CallbackAdapter callback) {
        CallbackRegistrar.callback = callback;
    }
}
