package com.qualeren.sdk.internal;

import android.content.res.Resources;

/** Density helper: dp to pixels on the device's display, under the name the code calls. */
public final class v_2 {
    /** A run of whitespace. */
    public static final oo.i_2 a = new oo.i_2("\\s+");

    private v_2() {
    }

    /** dp converted to pixels, rounded to the nearest pixel. */
    public static int f(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
