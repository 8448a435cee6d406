package androidx.lifecycle;

import app.sync.status.SyncListenerRegistry;

import com.qualeren.sdk.SyncStatus;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * LiveData observers bound to an owner, told apart by kind. Kind 1: the SDK's sync status changed;
 * when the owning SyncListenerRegistry's mapper reports new items (a count above zero), every
 * registered listener is called, in registration order.
 */
public final class l_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public l_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 1: {
                SyncListenerRegistry registry = (SyncListenerRegistry) owner;
                SyncStatus status = (SyncStatus) value;
                if (status == null || ((Number) registry.syncCountProvider.invoke(status)).intValue() <= 0) {
                    return;
                }
                // A copy, so a listener that unregisters itself does not disturb the loop.
                for (Object listener : new ArrayList<Object>(registry.listeners)) {
                    ((Function0<?>) listener).invoke();
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown observer kind " + kind);
        }
    }
}
