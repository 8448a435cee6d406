package app.model;

import app.databinding.ItemBinding;
import app.recycler.ViewHolder;

public final class ItemViewHolder extends ViewHolder {
    public final ItemOwner owner;
    public final ItemBinding source;

    public ItemViewHolder(ItemOwner owner, ItemBinding source) {
        // The binding's root view is what the base ViewHolder holds.
        super(source.root);
        this.owner = owner;
        this.source = source;
    }
}
