/*
 * Keeps a filter row's binding and the bar styles together, so FilterAdapter can restyle the row
 * on each bind without looking either one up again.
 */
package app.livescore.ui2;

import app.livescore.ui.FilterItemBinding;
import app.util.Intrinsics;

import app.styles.AbcBarStyles;

import recycler.BaseViewHolder;

public final class FilterViewHolder extends BaseViewHolder {

    public final FilterItemBinding binding;

    public final AbcBarStyles styles;

    public FilterViewHolder(FilterItemBinding binding, AbcBarStyles abcBarStyles) {
        super(binding.root);
        Intrinsics.checkNotNullParameter(abcBarStyles, "abcBarStyles");
        this.binding = binding;
        this.styles = abcBarStyles;
    }
}
