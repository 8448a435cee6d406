/*
 * A ListenerEvent whose invoke passes its argument to a_2.x and then throws, since throw null
 * raises NullPointerException.
 */
package internal.adapters;

import listeners.ListenerEvent;

import player.PositionSnapshot;

public final class TaskAdapterB implements ListenerEvent {

    public TaskAdapterB(int adId, PositionSnapshot processInfo, PositionSnapshot sourceInfo, SocialSource source) {
    }

    @Override
    public void invoke(Object o) {
        com.google.android.gms.internal.ads.a_2.x(o);

        throw null;

    }
}
