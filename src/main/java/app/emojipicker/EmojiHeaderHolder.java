/*
 * Wraps a ModelImageButtonBinding as a list row holder, giving the binding's root view to the base
 * holder.
 */
package app.emojipicker;

import app.databinding2.ModelImageButtonBinding;

import n4.w1_2;

public final class EmojiHeaderHolder extends w1_2 {
    public final ModelImageButtonBinding binding;

    public EmojiHeaderHolder(ModelImageButtonBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
