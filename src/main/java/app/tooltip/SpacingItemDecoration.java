/*
 * Adds equal spacing on the left, right and bottom of every list item, and on top of the first
 * item only.
 */
package app.tooltip;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.workdb.DensityUtils;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    /**
     * Spacing is padding times whatever DensityUtils.roundToInt returns for the density; if that
     * is 3, a padding of 8 gives 24 px.
     */
    public SpacingItemDecoration(Context context, int padding) {
        spacing = DensityUtils.roundToInt(context.getResources().getDisplayMetrics().density) * padding;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed can report NO_POSITION (-1) here, so it gets no top spacing.
        int position = parent.getChildAdapterPosition(view);
        int spacing = this.spacing;
        // Only the first item gets spacing above it
        if (position == 0) {
            outRect.top = spacing;
        }
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
    }
}
