/*
 * Holds a text item view with its chat styles, a link opener, a hint animator, a selection action
 * and the menu callback. SelectionMenuAction feeds that callback with OPEN, SHARE, COPY or
 * SELECT_ALL. The vertical padding is read in pixels once, at construction. refresh clears both
 * the selection and any running hint animation.
 */
package app.tooltip;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import app.chat.controller.ChatStyles;
import app.core.LinkOpener;
import app.databinding2.ItemView;
import app.jalbedor.anim.SelectionAction;
import app.jalbedor.anim.JalbedorHintAnimator;
import app.jalbedor.anim.ViewHolderContract;

import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

public final class TextSelectionViewHolder extends RecyclerView.ViewHolder implements ViewHolderContract {
    public static final int STABILITY = 0;
    public final ItemView binding;
    public final ChatStyles styles;
    public final Function1 onTextSelectorAction;
    public final JalbedorHintAnimator hintAnimator;
    public final SelectionAction selectionAction;
    public final LinkOpener linkNavigator;
    public final int paddingVertical;

    public TextSelectionViewHolder(ItemView binding, ChatStyles styles, Function1 onTextSelectorAction,
            JalbedorHintAnimator hintAnimator, SelectionAction selectionAction, LinkOpener linkNavigator) {
        super(binding.root);
        View root = binding.root;
        this.binding = binding;
        this.styles = styles;
        this.onTextSelectorAction = onTextSelectorAction;
        this.hintAnimator = hintAnimator;
        this.selectionAction = selectionAction;
        this.linkNavigator = linkNavigator;
        // getDimensionPixelSize converts the dimension resource to whole pixels for the current
        // screen density.
        this.paddingVertical = root.getContext().getResources().getDimensionPixelSize(R.dimen.mocha_jalbedor_text_item_view_padding_vertical);
    }

    /**
     * Called through ViewHolderContract; it resets the selection first, then cancels the hint
     * animator.
     */
    @Override
    public final void refresh() {
        selectionAction.reset();
        hintAnimator.cancel();
    }
}
