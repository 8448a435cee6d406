/*
 * Feeds a RecyclerView an unbounded run of identical placeholder squares. One drawable is built
 * from the context in the constructor and shared by every row. onCreateViewHolder inflates the
 * square placeholder layout and pairs it with its PlaceholderImageView in a PlaceholderViewHolder,
 * and onBindViewHolder shows the shared drawable, animated, whatever the position.
 */
package app.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.Intrinsics;

import com.qualeren.keyboard.utils.PlaceholderImageView;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import recycler.ItemAdapter;
import n4.w1_2;

import app.drawables.PlaceholderDrawablesKt;

public final class PlaceholderAdapter2 extends ItemAdapter {
    public final boolean animated;
    public final int itemCount;
    /**
     * Built once per adapter, so all bound rows show the same drawable instance.
     */
    public final Drawable placeholderDrawable;

    public PlaceholderAdapter2(Context context) {
        // Effectively endless list of placeholders.
        this.itemCount = Integer.MAX_VALUE;
        this.animated = true;
        this.placeholderDrawable = PlaceholderDrawablesKt.placeholderDrawable(context);
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final void onBindViewHolder(w1_2 viewHolder, int i) {
        // The cast holds because onCreateViewHolder only returns PlaceholderViewHolder; the
        // position is ignored since every row looks the same.
        PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) viewHolder;
        placeholderViewHolder.placeholder.showPlaceholder(this.placeholderDrawable, this.animated);
    }

    @Override
    public final w1_2 onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated with attachToRoot false so that the RecyclerView, not the inflater, adds the
        // row to the parent.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.main_app_core_square_placeholder_list_item, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        View findViewById = inflate.findViewById(R.id.placeholder);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        return new PlaceholderViewHolder(inflate, (PlaceholderImageView) findViewById);
    }
}
