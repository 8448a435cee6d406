/*
 * A ListenerEvent whose invoke, whatever kind it was built with, passes its argument to a_2.x and
 * then throws through throw null.
 */
package internal.adapters;

import listeners.ListenerEvent;

import playback.LoadDataDetails;

public final class TaskAdapterG implements ListenerEvent {


    public final int kind;

    public TaskAdapterG (SocialSource source, LoadDataDetails callback, int kind){
        this.kind = kind;
    }

    @Override
    public void invoke(Object o) {

        // Kinds other than 1 fall through default into case 0.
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
