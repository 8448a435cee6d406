/*
 * Continuation state for a suspending call into collector.a. When resumed, invokeSuspend stores
 * the result, sets the sign bit of label, and calls collector.a again with null and itself.
 */
package com.qualeren.sdk.search;

public final class SearchSuspendContinuationA extends tl.c_2 {
    public int label;
    public final p3.v_2 collector;
    public Object result;

    public SearchSuspendContinuationA(p3.v_2 collector, rl.e_2 continuation) {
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
