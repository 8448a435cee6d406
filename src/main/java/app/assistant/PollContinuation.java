/*
 * Suspension frame for ChatRepository.loadSettings: it saves the resumed value, marks itself as
 * resumed through the sign bit of label and re-enters loadSettings, passing the suspension marker
 * back unchanged or wrapping a finished result in nl.l_2.
 */
package app.assistant;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChatRepository owner;

    public PollContinuation(ChatRepository chatRepository, Continuation continuation) {
        super(continuation);
        this.owner = chatRepository;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object object = this.owner.loadSettings(this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return new nl.l_2(object);
    }
}
