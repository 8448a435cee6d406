package n4;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView's ItemDecoration, under the name the code calls; b is getItemOffsets. */
public abstract class d1_2 extends RecyclerView.ItemDecoration {
    public abstract void b(Rect outRect, View view, RecyclerView parent, s1_2 state);

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        b(outRect, view, parent, new s1_2(state));
    }
}
