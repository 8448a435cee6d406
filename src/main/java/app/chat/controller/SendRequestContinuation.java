/*
 * Saved state for a suspended SessionViewModel.sendRequest call. It keeps the resume result, the
 * step label, and the tooltip task, view model and pending value across suspension. On resume it
 * passes itself back to the static sendRequest.
 */
package app.chat.controller;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import tooltips.TooltipTask;

public final class SendRequestContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public TooltipTask tooltipTask;

    public SessionViewModel state;
    public Object pendingValue;
    public final SessionViewModel viewModel;

    public SendRequestContinuation(final SessionViewModel viewModel, final Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return SessionViewModel.sendRequest(this.viewModel, null, this);
    }
}
