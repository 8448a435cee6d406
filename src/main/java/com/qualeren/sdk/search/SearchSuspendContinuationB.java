/*
 * Continuation for collector.a. On resumption it saves the result, sets label's sign bit, and
 * re-enters collector.a passing null and this object.
 */
package com.qualeren.sdk.search;

public final class SearchSuspendContinuationB extends tl.c_2 {
    public int label;
    public final p3.v_2 collector;
    public Object result;

    public SearchSuspendContinuationB(p3.v_2 collector, rl.e_2 continuation) {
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
