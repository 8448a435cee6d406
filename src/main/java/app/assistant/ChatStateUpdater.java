/*
 * Rewrites the message list inside a shared screen state. updateMessages bumps revision once, then
 * reads the current ChatScreenState, applies the caller's function to its entries, filters the
 * result through MessageItems.filterDataEvents, renumbers what remains and writes it back, looping
 * until flow.k accepts the new state.
 */
package app.assistant;

import app.chat.controller.ChatItem;
import app.chat.controller.ChatScreenState;
import app.chat.controller.MessageItem;
import kotlin.jvm.functions.Function1;
import app.messages.MessageSender;
import to.l1_2;
import to.r0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ChatStateUpdater {
    /**
     * Rises by one per updateMessages call and is stamped on every rebuilt item.
     */
    public int revision;
    public final r0_2 state;

    public ChatStateUpdater(l1_2 detailOutsideClickHandlerList) {
        this.state = detailOutsideClickHandlerList;
    }

    public final void updateMessages(Function1 updateMessages) {
        int nextRevision = this.revision + 1;
        this.revision = nextRevision;
        while (true) {
            l1_2 flow = (l1_2) this.state;
            Object obj = flow.getValue();
            ChatScreenState chatScreenState = (ChatScreenState) obj;
            List<MessageItem> chatItemTransforms = app.support.MessageItems.filterDataEvents((List) updateMessages.invoke(ol.t_2.z2((Collection) chatScreenState.entries)));

            boolean isLoadComplete;

            ArrayList arrayList = new ArrayList();

            Iterator chatItems;
            chatItems = chatItemTransforms.iterator();

            // isLoadComplete is true only when no remaining item reports isLoading; an empty list
            // counts as complete.
            while (true) {
                if (!chatItems.hasNext()) {
                    isLoadComplete = true;
                    break;
                }
                MessageItem messageItem = (MessageItem) chatItems.next();
                if (messageItem.isLoading()) {
                    isLoadComplete = false;
                    break;
                }
            }
            // Ids are reassigned from 0 in list order, so three items get 0, 1 and 2 whatever ids
            // they had before.
            int i = 0;
            for (MessageItem chatItem2 : chatItemTransforms) {
                arrayList.add(new MessageItem(i, this.revision, chatItem2.message, false));
                i = i + 1;
            }

            // Only a trailing robot message is rebuilt, keeping its id, with isLoadComplete as its
            // last constructor argument; every other item gets false there.
            ChatItem lastChatItem = (ChatItem) ol.t_2.g2(arrayList);
            if (lastChatItem != null) {
                if (lastChatItem instanceof MessageItem) {
                    MessageItem messageItem = (MessageItem) lastChatItem;
                    if (messageItem.message.sender == MessageSender.ROBOT) {
                        arrayList.remove(lastChatItem);
                        arrayList.add(new MessageItem(lastChatItem.getId(), this.revision, messageItem.message, isLoadComplete));
                    }
                }
            }
            // When flow.k returns false the whole pass is redone from the latest value, so the
            // caller's function may be invoked more than once per call.
            if (flow.k(obj, ChatScreenState.copy(chatScreenState, arrayList, false, null, null, null, false, 62))) {
                return;
            }
        }
    }
}
