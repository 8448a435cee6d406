/*
 * Sets the spacing around sticker items in a RecyclerView, with one class covering four layouts
 * chosen by mode. getItemOffsets reads the item's adapter position where the layout needs it and
 * fills outRect with the spacing on the matching sides. The second constructor fixes mode 1 and
 * takes the spacing from a dimension resource.
 */
package app.screens;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.stickers2.StickerPacksFragment;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import kotlin.jvm.internal.Intrinsics;

public final class StickerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 1 is a vertical list, 2 gives equal space on all sides, and 3 is a two-column grid. Any
     * other value is treated as a horizontal list.
     */
    public final int mode;

    /**
     * Measured in pixels, since it is written directly into outRect.
     */
    public final int spacing;

    public StickerItemDecoration(int spacing, int mode) {
        this.mode = mode;
        this.spacing = spacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position;
        int mode = this.mode;
        int spacing = this.spacing;
        switch (mode) {
            case 1:
                // Vertical list: space above every item and below the last one.
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                position = parent.getChildAdapterPosition(view);
                // -1 is RecyclerView.NO_POSITION, for a view with no adapter position, and such a
                // view gets no space. With 5 items, only position 4 also gets bottom space.
                if (position != -1) {
                    outRect.top = spacing;
                    if (position == state.getItemCount() - 1) {
                        outRect.bottom = spacing;
                    }
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Every side gets the spacing, so two neighbours end up 2 * spacing apart while
                // the outer edges get spacing alone.
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.top = spacing;
                outRect.bottom = spacing;
                return;
            case 3:
                // Two-column grid: items in the left column get space on their right.
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                position = parent.getChildAdapterPosition(view);
                outRect.top = 0;
                // Positions 0, 2 and 4 get right space. In Java, -1 % 2 is -1, so a view with no
                // position gets none. All four sides are set, so no earlier value remains.
                outRect.right = position % 2 == 0 ? spacing : 0;
                outRect.bottom = spacing;
                outRect.left = 0;
                return;
            default:
                // Horizontal list: space to the left of every item but the first.
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                position = parent.getChildAdapterPosition(view);
                // Position 0 and NO_POSITION (-1) both fail this test, so the first item sits
                // flush at the start.
                if (position > 0) {
                    outRect.left = spacing;
                }
                return;
        }
    }

    public StickerItemDecoration(StickerPacksFragment fragment) {
        this.mode = 1;
        // getDimensionPixelSize rounds the dimension to whole pixels before it is used as the
        // spacing.
        this.spacing = fragment.getResources().getDimensionPixelSize(R.dimen.main_app_stickers_pack_item_margin_vertical);
    }
}
