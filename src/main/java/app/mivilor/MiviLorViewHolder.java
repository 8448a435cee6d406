package app.mivilor;

import ui.binding.SelectableImageBinding;
import app.widget.ListViewHolder;

/**
 * Keeps the binding so row code can reach its views directly.
 */
public final class MiviLorViewHolder extends ListViewHolder {
    public final SelectableImageBinding binding;

    public MiviLorViewHolder(SelectableImageBinding binding) {
        super(binding.e);
        this.binding = binding;
    }
}
