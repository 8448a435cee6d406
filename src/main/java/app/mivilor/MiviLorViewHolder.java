/*
 * View holder that keeps the SelectableImageBinding whose root view it was built on.
 */
package app.mivilor;

import ui.binding.SelectableImageBinding;
import recycler.ItemHolder;

public final class MiviLorViewHolder extends ItemHolder {
    public final SelectableImageBinding binding;

    public MiviLorViewHolder(SelectableImageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
