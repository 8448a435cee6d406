package diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * List diffing for adapters whose items are plain values (kind 1: the recent search strings): two
 * items are the same entry, with the same contents, when they are equal.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
