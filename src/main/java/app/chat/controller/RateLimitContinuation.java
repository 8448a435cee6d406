/*
 * Saved state for a suspended SessionViewModel.resolveRateLimit call. It keeps the resume result,
 * the step label, and the unavailability, flag and state values across suspension. On resume it
 * calls resolveRateLimit again with itself.
 */
package app.chat.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RateLimitContinuation extends ContinuationImpl {

    public Unavailability unavailability;

    public Boolean flag;

    public Object result;
    public int label;

    public SessionViewModel state;
    public final SessionViewModel viewModel;

    public RateLimitContinuation(final SessionViewModel viewModel, final Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.resolveRateLimit(null, this);
    }
}
