package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import n4.w1_2;

/**
 * RecyclerView's Adapter for the main app's lists: subclasses create their holders from the
 * RecyclerView they are shown in.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<w1_2> {

    /** Creates the holder of a row of the given view type for the list parent. */
    public abstract w1_2 onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public w1_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
