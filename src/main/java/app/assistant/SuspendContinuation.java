package app.assistant;

import app.chat.controller.MessageItem;

public final class SuspendContinuation extends tl.c_2 {
    public MessageItem item;
    public Object result;
    public int label;
    public final TopicChatStore store;

    public SuspendContinuation(TopicChatStore store, rl.e_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // result and the sign bit of label are written before findLatestRobotMessage is re-entered with this
        // object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.store.findLatestRobotMessage(this);
    }
}
