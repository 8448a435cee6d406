package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's Adapter for the keyboard panels' lists: subclasses create their holders from the
 * RecyclerView they are shown in.
 */
public abstract class ToolbarState extends RecyclerView.Adapter<BaseViewHolder> {

    /** Creates the holder of a row of the given view type for the list parent. */
    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    /** Redraws every row after the data behind the list changed. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
