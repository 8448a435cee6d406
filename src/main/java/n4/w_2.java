package n4;

import androidx.recyclerview.widget.DiffUtil;

/** DiffUtil's ItemCallback, under the name the code calls: b areContentsTheSame, d areItemsTheSame. */
public abstract class w_2 extends DiffUtil.ItemCallback<Object> {
    public abstract boolean b(Object oldItem, Object newItem);

    public abstract boolean d(Object oldItem, Object newItem);

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return d(oldItem, newItem);
    }
}
