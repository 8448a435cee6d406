/*
 * Wraps an ImageButtonBinding as a list row holder, giving the binding's root view to the base
 * holder.
 */
package app.emojipicker;

import app.databinding2.ImageButtonBinding;

import n4.w1_2;

public final class CategoryHeaderHolder extends w1_2 {
    public final ImageButtonBinding binding;

    public CategoryHeaderHolder(ImageButtonBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
