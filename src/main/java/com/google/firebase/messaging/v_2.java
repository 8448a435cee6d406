package com.google.firebase.messaging;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The views of a settings switch row under the name the code uses: a is the row, b its title and c
 * its switch.
 */
public final class v_2 {
    public final View a;
    public final TextView b;
    public final SwitchCompat c;

    public v_2(View a, TextView b, SwitchCompat c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
