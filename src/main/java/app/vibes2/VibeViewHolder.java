package app.vibes2;

import android.view.View;

import app.recycler.ItemViewHolder;

/**
 * Adds nothing to ItemViewHolder; it only gives vibe rows their own type.
 */
public final class VibeViewHolder extends ItemViewHolder {
    public VibeViewHolder(View view) {
        super(view);
    }
}
