/*
 * View holder built on a text-model binding's root, keeping the binding so child views stay
 * reachable.
 */
package app.vibes2;

import app.databinding2.TextModelBaseBinding;

import n4.w1_2;

public final class GifViewHolder extends w1_2

{
    public final TextModelBaseBinding binding;

    public GifViewHolder(TextModelBaseBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
