package y;

import android.view.ViewConfiguration;

/** Compose's TapIndicationDelay, under the name the code calls: how long a press waits before it shows (the tap timeout). */
public final class g0_2 {
    public static final long a = ViewConfiguration.getTapTimeout();

    private g0_2() {
    }
}
