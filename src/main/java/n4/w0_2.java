package n4;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's Adapter, under the name the code calls: b getItemCount, c getItemId, d
 * getItemViewType, f onAttachedToRecyclerView, g onBindViewHolder, h onCreateViewHolder, l
 * onViewRecycled, o setHasStableIds, a the observers.
 */
public abstract class w0_2 extends RecyclerView.Adapter<w1_2> {
    public final Observers a = new Observers();

    public abstract int b();

    public long c(int position) {
        return RecyclerView.NO_ID;
    }

    public int d(int position) {
        return 0;
    }

    public void f(RecyclerView recyclerView) {
    }

    public abstract void g(w1_2 holder, int position);

    public abstract w1_2 h(RecyclerView parent, int viewType);

    public void l(w1_2 holder) {
    }

    public final void o(boolean hasStableIds) {
        setHasStableIds(hasStableIds);
    }

    @Override
    public final int getItemCount() {
        return b();
    }

    @Override
    public final long getItemId(int position) {
        return c(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return d(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        f(recyclerView);
    }

    @Override
    public final void onBindViewHolder(w1_2 holder, int position) {
        g(holder, position);
    }

    @Override
    public final w1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h((RecyclerView) parent, viewType);
    }

    @Override
    public final void onViewRecycled(w1_2 holder) {
        l(holder);
    }

    /** The adapter's observer list; d notifies a changed item range. */
    public final class Observers {
        public final void d(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart, itemCount, payload);
        }
    }
}
