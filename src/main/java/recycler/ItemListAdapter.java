package recycler;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import n4.w1_2;

/**
 * RecyclerView's ListAdapter over untyped items and the project's view holder base, under the name
 * the code calls: submitList diffs the new list against the shown one on a background thread with
 * the given callback.
 */
public abstract class ItemListAdapter extends ListAdapter<Object, w1_2> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected ItemListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
