package app.assistant;

import to.l1_2;

public final class SuspendContinuationWithFlag extends tl.c_2 {
    public TopicChatStore savedStore;
    public zl.k_2 savedCallback;
    public l1_2 savedJob;
    public Object savedValue;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final TopicChatStore store;

    public SuspendContinuationWithFlag(TopicChatStore store, rl.e_2 completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // result and the sign bit of label are written first. applyUpdates is then re-entered with
        // this object, and the false and null arguments are the same on every resume.
        this.label |= Integer.MIN_VALUE;
        return this.store.applyUpdates(false, null, this);
    }
}
