/*
 * A ListenerEvent constructed with a kind, a source and a z0_2 value; for kinds 0 to 2 alike,
 * invoke passes its argument to a_2.x and then throws.
 */
package internal.adapters;

import androidx.fragment.app.z0_2;

import listeners.ListenerEvent;

public final class TaskAdapterJ implements ListenerEvent {

    public final int kind;

    public TaskAdapterJ(int kind, SocialSource source, z0_2 fragmentManager){
        this.kind = kind;
    }

    @Override
    public void invoke(Object o) {

        // Default falls into case 0, so kind 5 behaves like kind 0.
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
