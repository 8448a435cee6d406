/*
 * RecyclerView holder whose item view is the ItemBinding's root; it keeps both that binding and
 * the owner it was built with.
 */
package app.model;

import app.databinding.ItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemOwner owner;
    public final ItemBinding source;

    public ItemViewHolder(ItemOwner owner, ItemBinding source) {
        super(source.root);
        this.owner = owner;
        this.source = source;
    }
}
