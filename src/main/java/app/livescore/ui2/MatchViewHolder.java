/*
 * Keeps a fixture card's binding so MatchAdapter can style and bind the card.
 */
package app.livescore.ui2;

import app.livescore.ui.FixtureCardBinding;

import recycler.BaseViewHolder;

public final class MatchViewHolder extends BaseViewHolder {

    public final FixtureCardBinding binding;

    public MatchViewHolder(FixtureCardBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
