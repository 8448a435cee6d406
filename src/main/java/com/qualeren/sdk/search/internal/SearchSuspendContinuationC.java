/*
 * Continuation kept across a suspending call into collector.a. Resuming it stores the result, sets
 * label's sign bit, and calls collector.a again with null and this object.
 */
package com.qualeren.sdk.search.internal;

public final class SearchSuspendContinuationC extends tl.c_2 {
    public int label;
    public final p3.v_2 collector;
    public Object result;

    public SearchSuspendContinuationC(p3.v_2 collector, rl.e_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.a(null, this);
    }
}
