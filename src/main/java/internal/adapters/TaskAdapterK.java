/*
 * A ListenerEvent whose kind comes from the constructor used: 0 for the int-then-long form and 1
 * for the long-then-int form. Either way, invoke passes its argument to a_2.x and throws.
 */
package internal.adapters;

import listeners.ListenerEvent;

public final class TaskAdapterK implements ListenerEvent {

    public final int kind;

    public TaskAdapterK(SocialSource source, int rewardPayoutId, long timestamp){
        this.kind = 0;
    }

    public TaskAdapterK(SocialSource source, long timestamp, int success){
        this.kind = 1;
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
