/*
 * Holds the suspended state of TopicChatStore.rebuildTopicState: label records where to resume,
 * result receives the resumed value, and messages and state keep its working list and screen state
 * across the suspension.
 */
package app.assistant;

import app.chat.controller.ChatScreenState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ChatStateContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public ArrayList messages;

    public ChatScreenState state;

    public final TopicChatStore owner;


    public ChatStateContinuation(TopicChatStore rawChatsTable2, Continuation continuation) {
        super(continuation);
        owner = rawChatsTable2;
    }

    public final Object invokeSuspend(Object object) {
        result = object;
        // Setting the sign bit of label marks the frame as resumed, so rebuildTopicState continues
        // from this frame instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.rebuildTopicState(null, false, null, this);
    }
}
