/*
 * Builds list functions that each turn one ChatMessage into a MessageItem from its id, the
 * updater's revision read at call time, the message and false. Kind 0 hands that item and the
 * incoming list to a helper and returns the result. Any other kind discards the incoming list and
 * returns a value built from the single new item. invoke casts to List and routes every kind
 * through update.
 */
package app.assistant;

import java.util.Collection;
import java.util.List;

import app.messages.ChatMessage;
import app.chat.controller.MessageItem;

public final class ItemPrepender extends am.l_2 implements zl.k_2 {
    public final int kind;
    public final ChatStateUpdater this$0;
    public final ChatMessage owner;

    public ItemPrepender(ChatStateUpdater this$0, ChatMessage owner, int kind) {
        super(1);
        this.kind = kind;
        this.this$0 = this$0;
        this.owner = owner;
    }

    public final List update(List list) {
        int kind = this.kind;
        ChatMessage chatMessage = this.owner;
        ChatStateUpdater chatStateUpdater = this.this$0;
        switch (kind) {
            case 0:
                {
                    gg.h_2.i(list, "old");
                    Collection old = (Collection) list;
                    return ol.t_2.m2(
                            new MessageItem(chatMessage.id, chatStateUpdater.revision, chatMessage, false), old);
                }
            default:
                {
                    gg.h_2.i(list, "it");
                    return ba.h0_2.E0(
                            new MessageItem(chatMessage.id, chatStateUpdater.revision, chatMessage, false));
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return update((List) obj);
            default:
                return update((List) obj);
        }
    }
}
