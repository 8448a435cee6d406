/*
 * Hands its view to w1_2 and adds no state or behaviour.
 */
package app.vibes2;

import android.view.View;

import n4.w1_2;

public final class VibeViewHolder extends w1_2 {
    public VibeViewHolder(View view) {
        super(view);
    }
}
