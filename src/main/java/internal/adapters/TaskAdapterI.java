/*
 * A ListenerEvent whose invoke switches over kinds 0 to 3; each branch passes its argument to
 * a_2.x and then throws, because throw null raises NullPointerException.
 */
package internal.adapters;

import listeners.ListenerEvent;

public final class TaskAdapterI implements ListenerEvent {

    public final int kind;

    public TaskAdapterI(SocialSource source, int adId,int kind){
        this.kind = kind;
    }

    @Override
    public void invoke(Object o) {

        // Unlisted kinds take default, which falls into case 0's body.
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


        }


    }
}
