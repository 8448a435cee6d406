/*
 * Pads every RecyclerView item by the same spacing on all four sides. Adjacent items end up two
 * spacings apart while the outer edges get one. For example, spacing 8 gives 16 between items and
 * 8 at the list border.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.h_2;


public final class SpacingDecoration extends RecyclerView.ItemDecoration {

  public final int spacing;

  public SpacingDecoration(int spacing) {
    this.spacing = spacing;
  }

  @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    h_2.i(outRect, "outRect");
    h_2.i(view, "view");
    h_2.i(parent, "parent");
    h_2.i(state, "state");
    int spacing = this.spacing;
    outRect.left = spacing;
    outRect.right = spacing;
    outRect.top = spacing;
    outRect.bottom = spacing;
  }

}
