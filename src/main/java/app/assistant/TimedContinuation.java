/*
 * Suspension frame for ChatRepository3.countUserMessagesSince: source and timeMillis keep the
 * receiver and time across suspension, and invokeSuspend re-enters the method with 0L and this
 * frame after setting the sign bit of label.
 */
package app.assistant;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatRepository3 owner;
    public ChatRepository3 source;
    public long timeMillis;

    public TimedContinuation(ChatRepository3 chatRepository3, Continuation continuation) {
        super(continuation);
        this.owner = chatRepository3;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.countUserMessagesSince(0L, this);
    }
}
