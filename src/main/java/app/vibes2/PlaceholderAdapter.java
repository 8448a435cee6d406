/*
 * Adapter producing placeholder tiles styled with the error-bar drawable: b returns
 * Integer.MAX_VALUE and g binds nothing, so tiles carry no per-position content. All tiles share
 * one cached width until f clears it.
 */
package app.vibes2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.KeyboardBackgroundProvider;
import app.util.Intrinsics;

import com.qualeren.keyboard.utils.PlaceholderImageView;

import n4.w0_2;
import n4.w1_2;

public final class PlaceholderAdapter extends w0_2 {
    public final KeyboardBackgroundProvider styles;
    public final int columnCount;
    public int cachedWidth;

    @Override
    public int b() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void f(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Clearing the cached width makes the next h call measure the parent again.
        cachedWidth = 0;
    }
    public PlaceholderAdapter(KeyboardBackgroundProvider styles, int columnCount) {
        this.styles = styles;
        this.columnCount = columnCount;
    }

    @Override
    public w1_2 h(RecyclerView parent, int i) {
       Intrinsics.checkNotNullParameter(parent, "parent");
        if (this.cachedWidth == 0) {
            // Tile width is the parent width divided by columnCount, rounded to nearest: 1080 px
            // over 4 columns gives 270, and 1000 over 3 gives 333.
            this.cachedWidth = (int) (float) Math.rint((float) parent.getWidth() / this.columnCount);
        }
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        View ph = new PlaceholderImageView(context);

        int i3 = this.cachedWidth;

        // Tiles take the parent's full height.
        int height = parent.getHeight();


        ph.setLayoutParams(new ViewGroup.LayoutParams(i3, height));
        ph.setBackground(this.styles.getErrorBarDrawable());
        return new VibeViewHolder(ph);
    }

    @Override
    public void g(w1_2 holder, int position) {

    }
}
