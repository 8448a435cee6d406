/*
 * Row holder that keeps a PlaceholderCardBinding and uses that binding's root as its item view.
 */
package app.mivilor;

import ui.binding.PlaceholderCardBinding;

public final class BindingViewHolder extends BaseViewHolder {
    public final PlaceholderCardBinding binding;

    public BindingViewHolder(PlaceholderCardBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
