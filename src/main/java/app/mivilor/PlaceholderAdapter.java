/*
 * Adapter that fills every position with a skeleton placeholder from MiviLorStyles. h builds a
 * PlaceholderImageView sized from the parent and wraps it in a PlaceholderViewHolder; g casts the
 * holder back and sets a fresh skeleton drawable.
 */
package app.mivilor;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import app.util.h_2;
import n4.h1_2;
import n4.w0_2;
import n4.w1_2;
import t2.k_2;

public final class PlaceholderAdapter extends w0_2 {

    public final MiviLorStyles styles;
    /**
     * Read at each bind, so changing it affects only views bound afterward.
     */
    public boolean placeholderEnabled;

    public PlaceholderAdapter(MiviLorStyles styles) {
        super();
        h_2.i(styles, "styles");
        this.styles = styles;
        this.placeholderEnabled = true;
    }

    @Override
    public int b() {
        // No backing list exists; the count is the int maximum whatever data is present.
        return Integer.MAX_VALUE;
    }

    @Override
    public void g(w1_2 holder, int position) {
        PlaceholderViewHolder viewHolder = (PlaceholderViewHolder) holder;
        Drawable skeleton = this.styles.createSkeletonDrawable();
        boolean animate = this.placeholderEnabled;
        viewHolder.imageView.setPlaceholder(skeleton, animate);
    }

    @Override
    public w1_2 h(RecyclerView parent, int viewType) {
        h_2.i(parent, "parent");
        PlaceholderImageView imageView = new PlaceholderImageView(parent.getContext(), null);
        // Width is 70% of the parent's current width: a 1000-pixel parent gives 700, while a
        // parent not yet laid out reports 0, giving 0.
        int width = (int) ((float) parent.getWidth() * 0.7f);
        imageView.setLayoutParams(new h1_2(width, -1));
        Drawable background = k_2.getDrawable(parent.getContext(), R.drawable.mocha_social_hub_item_list_background);
        h_2.f(background);
        imageView.setBackground(background);
        imageView.setClipToOutline(true);
        return new PlaceholderViewHolder(imageView);
    }
}
