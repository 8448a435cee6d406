/*
 * Holds a text item view with its chat styles, a selection action, a link opener and the menu
 * callback. ContextMenuAction feeds that callback with OPEN, SHARE, COPY or SELECT_ALL. The
 * vertical padding is read once, when the holder is built.
 */
package app.tooltip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import app.chat.controller.ChatStyles;
import app.core.LinkOpener;
import app.databinding2.ItemView;
import app.jalbedor.anim.SelectionAction;
import app.jalbedor.anim.ViewHolderContract;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class LinkTextViewHolder extends RecyclerView.ViewHolder implements ViewHolderContract {
    public final ItemView binding;
    public final ChatStyles styles;
    public final Function1 onTextSelectorAction;
    public final SelectionAction selectionAction;
    public final LinkOpener linkNavigator;
    public final int paddingVertical;

    public LinkTextViewHolder(ItemView binding, ChatStyles styles, Function1 onTextSelectorAction,
            SelectionAction selectionAction, LinkOpener linkNavigator) {
        super(binding.root);
        View root = binding.root;
        this.binding = binding;
        this.styles = styles;
        this.onTextSelectorAction = onTextSelectorAction;
        this.selectionAction = selectionAction;
        this.linkNavigator = linkNavigator;
        // getDimensionPixelSize converts the dimension resource to whole pixels for the current
        // screen density.
        this.paddingVertical = root.getContext().getResources().getDimensionPixelSize(R.dimen.mocha_jalbedor_text_item_view_padding_vertical);
    }

    /**
     * Called through ViewHolderContract; it only resets the selection action.
     */
    @Override
    public final void refresh() {
        selectionAction.reset();
    }
}
