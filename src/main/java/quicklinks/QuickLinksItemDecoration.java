/*
 * Spaces quick-link items in a row. Each item gets verticalMargin above and below and half of it
 * on each side, while the outer edges of the first and last item get the full margin. Adjacent
 * halves add up, so with a 12 px margin every gap between items and both row ends measure 12 px.
 */
package quicklinks;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.workdb.DensityUtils;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import n4.d1_2;
import n4.s1_2;

public final class QuickLinksItemDecoration extends d1_2 {
    public final int verticalMargin;
    public final int halfMargin;

    public QuickLinksItemDecoration(Context context) {
        this.verticalMargin = context.getResources()
                .getDimensionPixelSize(R.dimen.mocha_quick_links_plugin_list_vertical_margin);

        this.halfMargin = DensityUtils.roundToInt(verticalMargin / 2f);
    }

    @Override
    public final void b(Rect outRect,
                        View view,
                        RecyclerView parent,
                        s1_2 state) {
        gg.h_2.i(outRect, "outRect");
        gg.h_2.i(view, "view");
        gg.h_2.i(parent, "parent");
        gg.h_2.i(state, "state");
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position keep outRect unchanged.
        if (position == RecyclerView.NO_POSITION) return;
        outRect.top = verticalMargin;
        outRect.bottom = verticalMargin;
        outRect.left = halfMargin;
        outRect.right = halfMargin;
        // Because of the else-if, a single-item list widens only its left edge; its right edge
        // stays at halfMargin.
        if (position == 0) {
            outRect.left = verticalMargin;
        } else if (state.b() > 0 && position == state.b() - 1) {
            outRect.right = verticalMargin;
        }
    }
}
