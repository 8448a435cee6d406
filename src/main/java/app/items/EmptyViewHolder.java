/*
 * View holder that wraps a view and adds no state of its own.
 */
package app.items;

import android.view.View;

import n4.w1_2;

public final class EmptyViewHolder extends w1_2 {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
