/*
 * Compares chat items for list diffing using equals for both identity and contents. An item not
 * equal to its old version therefore counts as a different item rather than a changed one, and
 * null pairs compare as equal.
 */
package app.tooltip;

import java.util.Objects;

import androidx.recyclerview.widget.DiffUtil;

import app.chat.controller.ChatItem;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<ChatItem> {
    @Override
    public final boolean areItemsTheSame(ChatItem oldItem, ChatItem newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public final boolean areContentsTheSame(ChatItem oldItem, ChatItem newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
