package app.assistant;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for CompletionService.enforceRateLimit; source holds its state while suspended.
 */
public final class SessionContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final CompletionService owner;

    public CompletionService source;

    public SessionContinuation(CompletionService service, Continuation continuation) {
        super(continuation);
        owner = service;
    }

    public final Object invokeSuspend(Object object) throws SessionException {
        result = object;
        // The sign bit marks a resume, so enforceRateLimit reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return CompletionService.enforceRateLimit(owner, this);
    }
}
