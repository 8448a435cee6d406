/*
 * Singleton ScopeHandler whose dispatch stores the given CallbackAdapter in a static field, so
 * each dispatch replaces the adapter kept by the previous one.
 */
package activation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.backnav.CallbackAdapter;
import kotlin.jvm.functions.Function0;
import app.scope.ScopeHandler;

public final class ActivityRegistrar implements ScopeHandler {
    @Nullable
    public static Function0 activityHolder;
    @NonNull
    public static final ActivityRegistrar INSTANCE = new ActivityRegistrar();

    @Override
    public final void dispatch(@NonNull CallbackAdapter action) {
        activityHolder = action;
    }
}
