/*
 * A ListenerEvent constructed with a source, a TrackFormat, DecoderStats and a kind; invoke passes
 * its argument to a_2.x and then throws, the same for every kind.
 */
package internal.adapters;

import listeners.ListenerEvent;

import media.TrackFormat;

import stats.DecoderStats;

public final class TaskAdapterN implements ListenerEvent {

    public final int kind;

    public TaskAdapterN(SocialSource source, TrackFormat closeVideoTime, DecoderStats playVideoTime, int kind){
        this.kind = kind;
    }

    @Override
    public void invoke(Object o) {

        // Default shares case 0's body.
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
