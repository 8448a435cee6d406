/*
 * A ListenerEvent whose invoke hands its argument to a_2.x, then throws.
 */
package internal.adapters;

import listeners.ListenerEvent;

public final class TaskAdapterF implements ListenerEvent {

    @Override
    public void invoke(Object o) {
        com.google.android.gms.internal.ads.a_2.x(o);

        throw null;

    }
}
