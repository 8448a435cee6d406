/*
 * Builds list-to-list functions from a fixed list of ChatMessage and a TopicChatStore. Each
 * message becomes a MessageItem made from its id, the store's updateCount read at call time, the
 * message itself and false. Kind 0 passes those new items and the incoming list to a helper and
 * returns what it gives back. Every other kind ignores the incoming list and returns the new items
 * alone.
 */
package app.assistant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.chat.controller.MessageItem;
import app.messages.ChatMessage;

public final class ItemListMapper extends am.l_2 implements zl.k_2 {
    /**
     * Only 0 is told apart; any other value runs the default branch of update.
     */
    public final int kind;
    public final List owner;
    public final TopicChatStore this$0;

    public ItemListMapper(List owner, TopicChatStore this$0, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.this$0 = this$0;
    }

    public final List update(List list) {
        int kind = this.kind;
        TopicChatStore topicChatStore = this.this$0;
        List messages = this.owner;
        switch (kind) {
            case 0:
                {
                    gg.h_2.i(list, "old");
                    Collection old = (Collection) list;
                    Iterable iterable = (Iterable) messages;
                    ArrayList items = new ArrayList<>(ol.q_2.G1(iterable, 10));
                    for (ChatMessage message : (Iterable<ChatMessage>) iterable) {
                        items.add(new MessageItem(message.id, topicChatStore.updateCount, message, false));
                    }
                    // The incoming list, cast to Collection, is the helper's second argument,
                    // after the freshly built items.
                    return ol.t_2.k2(items, old);
                }
            default:
                {
                    gg.h_2.i(list, "<anonymous parameter 0>");
                    Iterable iterable = (Iterable) messages;
                    ArrayList items = new ArrayList<>(ol.q_2.G1(iterable, 10));
                    for (ChatMessage message : (Iterable<ChatMessage>) iterable) {
                        items.add(new MessageItem(message.id, topicChatStore.updateCount, message, false));
                    }
                    return items;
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
