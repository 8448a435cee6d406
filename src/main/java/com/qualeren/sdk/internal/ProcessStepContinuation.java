/*
 * Resume state for owner.processStep: it keeps the step, the last result and a label.
 * invokeSuspend stores the result, flags the label, and calls processStep again with this object.
 */
package com.qualeren.sdk.internal;

public final class ProcessStepContinuation extends tl.c_2 {

    public FeedTab step;
    public Object result;
    public int label;
    public final FeedTab owner;

    public ProcessStepContinuation(FeedTab editGIF, rl.e_2 continuation) {
        super(continuation);
        this.owner = editGIF;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return owner.processStep(null, this);
    }
}
