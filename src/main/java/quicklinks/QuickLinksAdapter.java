/*
 * Binds QuickLinksPluginItem rows into QuickLinksItemView cells, with list diffing done by
 * QuickLinksDiffCallback. h creates one item view per holder. g sets the label, loads a circular
 * thumbnail sized to the image view's layout params, applies the label color from style when one
 * is set, and installs a click listener that reports the row's position to onItemClicked.
 * QuickLinksRecyclerView.applyStyle writes style, and each bind reads it.
 */
package quicklinks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import app.quicklinks.QuickLinksTheme;

import com.qualeren.sdk.widgets.Thumbnail;

import n4.o0_2;
import n4.w1_2;

public final class QuickLinksAdapter extends o0_2 {
    public final zl.k_2 onItemClicked;
    public QuickLinksTheme style;

    public QuickLinksAdapter(zl.k_2 onItemClick) {
        super(new QuickLinksDiffCallback());
        onItemClicked = onItemClick;
    }

    @Override
    public final w1_2 h(RecyclerView parent, int viewType) {
        gg.h_2.i(parent, "parent");
        Context context = parent.getContext();
        gg.h_2.h(context, "getContext(...)");
        QuickLinksItemView itemView = new QuickLinksItemView(context);
        return new QuickLinksViewHolder(itemView);
    }

    @Override
    public final void g(w1_2 holder, int position) {
        QuickLinksViewHolder quickLinksHolder = (QuickLinksViewHolder) holder;
        QuickLinksPluginItem item = (QuickLinksPluginItem) p(position);
        // Reports the row's current adapter position at the time of the click.
        quickLinksHolder.a.setOnClickListener(v -> {
            int current = quickLinksHolder.getAdapterPosition();
            // NO_POSITION (-1) means the holder has no adapter position, for example after
            // removal, and such clicks are dropped.
            if (current != RecyclerView.NO_POSITION) onItemClicked.invoke(current);
        });
        QuickLinksTheme theme = style;
        gg.h_2.f(item);
        QuickLinksItemView pluginView = quickLinksHolder.itemView;
        pluginView.getLabel().setText(item.label);
        Thumbnail thumbnail = new Thumbnail(item.imageUrl,
                pluginView.getImage().getLayoutParams().width,
                pluginView.getImage().getLayoutParams().height,
                0,
                Thumbnail.Shape.CIRCLE,
                false,
                40,
                null);
        thumbnail.into(pluginView.getImage());
        // With no style, the label keeps whatever color its view already has, including one set by
        // an earlier bind of a recycled view.
        if (theme != null) {
            pluginView.getLabel().setTextColor(theme.listItemLabelColor);
        }
    }
}
