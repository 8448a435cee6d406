/*
 * View holder built on an image-button binding's root, keeping the binding so its child views stay
 * reachable.
 */
package app.vibes2;

import app.databinding2.ModelImageButtonBinding;

import n4.w1_2;

public final class WallpaperViewHolder extends w1_2

{
    public final ModelImageButtonBinding binding;

    public WallpaperViewHolder(ModelImageButtonBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
