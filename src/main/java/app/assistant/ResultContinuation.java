/*
 * Keeps the resumed value in result and the resume point in label, then re-enters
 * requestCompletion with a null first argument and this frame.
 */
package app.assistant;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for TooltipAssistantService.requestCompletion.
 */
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TooltipAssistantService owner;

    public ResultContinuation(TooltipAssistantService clock, Continuation continuation) {
        super(continuation);
        owner = clock;
    }

    public final Object invokeSuspend(Object object) {
        result = object;
        // The sign bit tells requestCompletion that this frame is being resumed; a suspension
        // marker is passed back unchanged, any other result is wrapped in nl.l_2.
        label |= Integer.MIN_VALUE;
        Object obj2 = owner.requestCompletion(null, this);
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new nl.l_2(obj2);
    }
}
