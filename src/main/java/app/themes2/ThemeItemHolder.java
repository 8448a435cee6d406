/*
 * A RecyclerView holder for one theme row, built from a ThemeItemBinding whose root becomes
 * itemView, keeping the binding and its owning ThemesAdapter.
 */
package app.themes2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ThemeItemBinding;

public final class ThemeItemHolder extends RecyclerView.ViewHolder {
    public final ThemesAdapter owner;
    public final ThemeItemBinding item;

    public ThemeItemHolder(ThemesAdapter owner, ThemeItemBinding item) {
        super(item.getRoot());
        this.owner = owner;
        this.item = item;
    }
}
