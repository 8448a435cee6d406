/*
 * A RecyclerView holder that keeps the item binding, chat styles and a selection action. When
 * refresh is called through ViewHolderContract, it resets the selection action. Unlike
 * LinkTextViewHolder, it has no menu callback, link opener or padding value.
 */
package app.tooltip;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.controller.ChatStyles;
import app.databinding2.ItemView;
import app.jalbedor.anim.SelectionAction;
import app.jalbedor.anim.ViewHolderContract;

public final class StyledViewHolder extends RecyclerView.ViewHolder implements ViewHolderContract {
    public final ItemView binding;
    public final ChatStyles styles;
    public final SelectionAction selectionAction;

    public StyledViewHolder(ItemView binding, ChatStyles styles, SelectionAction selectionAction) {
        super(binding.root);
        this.binding = binding;
        this.styles = styles;
        this.selectionAction = selectionAction;
    }

    @Override
    public final void refresh() {
        selectionAction.reset();
    }
}
