/*
 * Holds a LinearLayout as a list row, passing it to the base holder and keeping it as layout.
 */
package app.emojipicker;

import android.view.View;
import android.widget.LinearLayout;

import n4.w1_2;

public final class LinearLayoutHolder extends w1_2 {
    public final View layout;

    public LinearLayoutHolder(LinearLayout linearLayout) {
        super(linearLayout);
        this.layout = linearLayout;
    }
}
