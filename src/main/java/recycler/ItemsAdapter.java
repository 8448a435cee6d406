package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.Adapter for {@link ItemHolder} rows, under the names the code calls: itemCount is
 * getItemCount, create is onCreateViewHolder (with the RecyclerView as parent) and bind is
 * onBindViewHolder.
 */
public abstract class ItemsAdapter extends RecyclerView.Adapter<ItemHolder> {

    public abstract int itemCount();

    public abstract ItemHolder create(RecyclerView parent, int viewType);

    public abstract void bind(ItemHolder holder, int position);

    @Override
    public final int getItemCount() {
        return itemCount();
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An adapter's rows are only ever created for the RecyclerView it is set on.
        return create((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        bind(holder, position);
    }
}
