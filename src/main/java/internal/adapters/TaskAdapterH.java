/*
 * A ListenerEvent whose invoke switches over six kinds, 0 to 5, with the same body in each: the
 * argument goes to a_2.x, and throw null then raises NullPointerException.
 */
package internal.adapters;

import listeners.ListenerEvent;

public final class TaskAdapterH implements ListenerEvent {



    public final int kind;

    public TaskAdapterH(SocialSource source, int kind){
        this.kind = kind;
    }

    @Override
    public void invoke(Object o) {

        // A kind outside 0 to 5, such as -1, goes through default into case 0, so no value avoids
        // the throw.
        switch(this.kind){
            default:
            case 0:
                com.google.android.gms.internal.ads.a_2.x(o);

                throw null;
            case 1:
                com.google.android.gms.internal.ads.a_2.x(o);

                throw null;
            case 2:
                com.google.android.gms.internal.ads.a_2.x(o);

                throw null;
            case 3:
                com.google.android.gms.internal.ads.a_2.x(o);

                throw null;
            case 4:
                com.google.android.gms.internal.ads.a_2.x(o);

                throw null;
            case 5:
                com.google.android.gms.internal.ads.a_2.x(o);

                throw null;


        }


    }
}
