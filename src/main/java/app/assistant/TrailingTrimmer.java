/*
 * Holds three shared function instances told apart by kind. Kinds 0 and 2 run the same trimming
 * code on a list of ChatItem, and kind 1 returns a ChatMessage's timestamp. Trimming scans from
 * the end and stops at the first item that is not a pending MessageItem.
 */
package app.assistant;

import java.util.List;
import java.util.ListIterator;

import app.chat.controller.ChatItem;
import app.chat.controller.MessageItem;
import app.messages.ChatMessage;

public final class TrailingTrimmer extends am.l_2 implements zl.k_2 {
    public static final TrailingTrimmer TRIM_TRAILING;
    public static final TrailingTrimmer MESSAGE_TIME;
    public static final TrailingTrimmer TRIM_TRAILING_ALT;
    public final int kind;

    static {
        // Kinds are fixed here: TRIM_TRAILING is 0, MESSAGE_TIME is 1 and TRIM_TRAILING_ALT is 2;
        // any other kind built elsewhere also trims.
        TrailingTrimmer trailingTrimmer = new TrailingTrimmer(0);
        TRIM_TRAILING = trailingTrimmer;
        TrailingTrimmer trailingTrimmer2 = new TrailingTrimmer(1);
        MESSAGE_TIME = trailingTrimmer2;
        TrailingTrimmer trailingTrimmer3 = new TrailingTrimmer(2);
        TRIM_TRAILING_ALT = trailingTrimmer3;
    }

    public TrailingTrimmer(int kind) {
        super(1);
        this.kind = kind;
    }

    /** Drops the trailing run of pending message items. */
    public final List trim(List list) {
        List empty = ol.v_2.b;
        switch (this.kind) {
            case 0:
                gg.h_2.i(list, "old");
                if (!list.isEmpty()) {
                    // Starting at size places the iterator after the last item, so each previous()
                    // walks one step back from the end.
                    ListIterator iterator = list.listIterator(list.size());
                    while (iterator.hasPrevious()) {
                        ChatItem last = (ChatItem) iterator.previous();
                        if (!(last instanceof MessageItem) || !((MessageItem) last).isPending()) {
                            // After previous() returns the item at index i, nextIndex() is i, so i
                            // + 1 goes to the helper. For [A, P1, P2] with P1 and P2 pending, the
                            // scan stops at A and passes 1.
                            return ol.t_2.t2((Iterable) list, iterator.nextIndex() + 1);
                        }
                    }
                }
                // An empty list, or one made only of pending message items, returns the value held
                // in empty.
                return empty;
            default:
                gg.h_2.i(list, "old");
                if (!list.isEmpty()) {
                    ListIterator iterator = list.listIterator(list.size());
                    while (iterator.hasPrevious()) {
                        ChatItem last = (ChatItem) iterator.previous();
                        if (!(last instanceof MessageItem) || !((MessageItem) last).isPending()) {
                            return ol.t_2.t2((Iterable) list, iterator.nextIndex() + 1);
                        }
                    }
                }
                return empty;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return trim((List) obj);
            case 1:
                {
                    ChatMessage message = (ChatMessage) obj;
                    gg.h_2.i(message, "it");
                    return message.timestamp;
                }
            default:
                return trim((List) obj);
        }
    }
}
