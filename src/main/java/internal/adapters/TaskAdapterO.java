/*
 * A ListenerEvent whose invoke passes obj to a_2.x and then throws NullPointerException through
 * throw null; kind 1, kind 0 and any other kind run that same body.
 */
package internal.adapters;

import listeners.ListenerEvent;

public final class TaskAdapterO implements ListenerEvent {

    public final int kind;


    public TaskAdapterO(SocialSource source, String player, long receivedAt, long observedAt, int kind){
        this.kind = kind;
    }

    @Override
    public void invoke(Object obj) {

        switch (this.kind) {
            default:
            case 0:
                com.google.android.gms.internal.ads.a_2.x(obj);

                throw null;
            case 1:
                com.google.android.gms.internal.ads.a_2.x(obj);

                throw null;

        }
    }
}
