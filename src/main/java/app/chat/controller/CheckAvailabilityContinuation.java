/*
 * Saved state for a suspended viewModel.checkAvailability call: the resume result, the step label
 * and the entries list kept across the suspension. On resume it records the result and calls
 * checkAvailability again with itself.
 */
package app.chat.controller;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CheckAvailabilityContinuation extends ContinuationImpl {
    public List entries;

    public Object result;

    public int label;

    public final JalbedorTextViewModel viewModel;

    public CheckAvailabilityContinuation(final JalbedorTextViewModel viewModel, final Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Sets the sign bit while keeping the step bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.checkAvailability(null, this);
    }
}
