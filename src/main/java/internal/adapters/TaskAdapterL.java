/*
 * A ListenerEvent whose invoke, for kind 0, kind 1 or any other value through default, passes its
 * argument to a_2.x and then throws through throw null.
 */
package internal.adapters;

import listeners.ListenerEvent;

public final class TaskAdapterL implements ListenerEvent {

    public final int kind;

    public TaskAdapterL(SocialSource source, boolean option, int adId, int kind){
        this.kind = kind;
    }

    @Override
    public void invoke(Object o) {

        switch(this.kind){
            default:
            case 0:
                com.google.android.gms.internal.ads.a_2.x(o);

                throw null;
            case 1:
                com.google.android.gms.internal.ads.a_2.x(o);

                throw null;




        }


    }
}
