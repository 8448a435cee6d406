/*
 * A ListenerEvent whose invoke, for every kind, passes its argument to a_2.x and then throws
 * NullPointerException through throw null.
 */
package internal.adapters;

import listeners.ListenerEvent;

public final class TaskAdapterC implements ListenerEvent {
    public final int kind;

    public TaskAdapterC(SocialSource source, boolean option, int kind){
        this.kind = kind;
    }

    @Override
    public void invoke(Object o) {

        // default shares case 0's body, so kind 9 runs the same code as kinds 0 to 2.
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


        }


    }
}
