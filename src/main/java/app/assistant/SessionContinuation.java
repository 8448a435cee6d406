/*
 * Stores the resumed value in result, sets the sign bit of label to mark the frame as resumed, and
 * re-enters enforceRateLimit with this frame, returning whatever that call returns.
 */
package app.assistant;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for TooltipAssistantService.enforceRateLimit; source holds its state while suspended.
 */
public final class SessionContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final TooltipAssistantService owner;

    public TooltipAssistantService source;

    public SessionContinuation(TooltipAssistantService service, Continuation continuation) {
        super(continuation);
        owner = service;
    }

    public final Object invokeSuspend(Object object) {
        result = object;
        this.label |= Integer.MIN_VALUE;
        return owner.enforceRateLimit(this);
    }
}
