/*
 * Suspension frame for ChatRepository.requestChoices: prompt and retry keep the call's values
 * across suspension, result and result2 hold resumed values, and invokeSuspend re-enters
 * requestChoices with this frame after setting the sign bit of label.
 */
package app.assistant;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
    public Object result;
    public Object result2;
    public int label;
    public final ChatRepository owner;
    public String prompt;
    public boolean retry;

    public SendContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.owner = chatRepository;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestChoices(false, this);
    }
}
