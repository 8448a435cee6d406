/*
 * Keeps the list in an AsyncListDiffer that diffs each submitted list in the background and
 * reports the changes to this adapter. Both p and b read the differ's current list, which changes
 * only when a diff is applied.
 */
package n4;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.AsyncDifferConfig;

import java.util.List;

/** RecyclerView's ListAdapter, under the name the code calls; p is getItem. */
public abstract class o0_2 extends w0_2 {
    public final AsyncListDiffer<Object> differ;

    public o0_2(w_2 diffCallback) {
        this.differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(this),
                new AsyncDifferConfig.Builder<>(diffCallback).build());
    }

    public final Object p(int position) {
        // Throws for a position outside the current list.
        return differ.getCurrentList().get(position);
    }

    public final void submitList(List list, Runnable commitCallback) {
        differ.submitList(list, commitCallback);
    }

    @Override
    public int b() {
        return differ.getCurrentList().size();
    }
}
