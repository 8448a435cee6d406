/*
 * A RecyclerView holder whose item view is the binding's container FrameLayout; it keeps the
 * binding and the chat styles for the code that fills it.
 */
package app.tooltip;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.controller.ChatStyles;

import com.qualeren.sdk.internal.framework.database.MochaJalbedorTextTopicViewBinding;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final MochaJalbedorTextTopicViewBinding binding;
    public final ChatStyles styles;

    public FrameViewHolder(MochaJalbedorTextTopicViewBinding binding, ChatStyles styles) {
        super((FrameLayout) binding.container);
        this.binding = binding;
        this.styles = styles;
    }
}
