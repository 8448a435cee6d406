/*
 * Chat list entry that wraps one ChatMessage with an item id, a view-type position and an isLast
 * flag. Equality and hashing use all four values, so items built from equal data compare as equal.
 * A message whose id is Integer.MIN_VALUE counts as a loading placeholder, and isPending and
 * isLoading both report this. For such an item, toString renders msg-:'LOADING'. Other items
 * render msg-bot or msg-usr, chosen by the sender's ordinal, followed by the message text in
 * quotes.
 */
package app.chat.controller;

import androidx.datastore.preferences.protobuf.s1_2;

import app.messages.ChatMessage;

import java.util.Arrays;

public final class MessageItem extends ChatItem {
    public final ChatMessage message;
    public final boolean isLast;
    public final int id;
    public final int position;

    public MessageItem(int id, int viewType, ChatMessage message, boolean isLast) {
        super();
        gg.h_2.i(message, "message");
        this.id = id;
        // The constructor's viewType argument is stored as position and takes part in both equals
        // and hashCode.
        this.position = viewType;
        this.message = message;
        this.isLast = isLast;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    public final boolean isPending() {
        return isLoading();
    }

    public final boolean isLoading() {
        // Only the message id decides loading state: any message with id Integer.MIN_VALUE is a
        // placeholder, whatever its text or sender.
        return this.message.id == Integer.MIN_VALUE;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MessageItem)) {
            return false;
        }
        MessageItem item = (MessageItem) object;
        if (this.id != item.id) {
            return false;
        }
        if (this.position != item.position) {
            return false;
        }
        if (!gg.h_2.b(this.message, item.message)) {
            return false;
        }
        return this.isLast == item.isLast;
    }

    @Override
    public final int hashCode() {
        // Folds id, position and the message hash with multiplier 31, then adds 1231 or 1237 for
        // isLast, as Boolean.hashCode does. For example, id 1 and position 2 give (2 + 31) * 31 =
        // 1023 before the message hash is added.
        return (this.message.hashCode() + ((this.position + (this.id * 31)) * 31)) * 31 + (this.isLast ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String value;
        if (this.isLoading()) {
            value = String.format("msg-%s:'%s'", Arrays.copyOf(new Object[]{"", "LOADING"}, 2));
            gg.h_2.h(value, "format(...)");
        } else {
            ChatMessage chatMessage = this.message;

            int ordinal = chatMessage.sender.ordinal();
            String str;
            // Sender ordinal 0 is labelled bot and ordinal 1 is labelled usr. Any further ordinal
            // throws s1_2, so a sender constant added later would break toString.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new s1_2(0, 0);
                }
                str = "usr";
                value = String.format("msg-%s:'%s'", Arrays.copyOf(new Object[]{str, chatMessage.text}, 2));
                gg.h_2.h(value, "format(...)");
            } else {
                str = "bot";
                value = String.format("msg-%s:'%s'", Arrays.copyOf(new Object[]{str, chatMessage.text}, 2));
                gg.h_2.h(value, "format(...)");
            }
        }
        return value;
    }
}
