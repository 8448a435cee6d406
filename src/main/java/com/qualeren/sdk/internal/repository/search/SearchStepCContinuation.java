/*
 * Suspension frame for SearchLoader.load, keeping the query handle and data source alive across a
 * suspension.
 */
package com.qualeren.sdk.internal.repository.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import loader.SearchLoader;

import sources.DataSource;

public final class SearchStepCContinuation extends ContinuationImpl {

    public final SearchLoader owner;

    public SearchHandle query;
    public DataSource source;
    public int state;
    public Object result;

    public SearchStepCContinuation(SearchLoader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of state, keeping the lower bits, then re-enters load with a null
        // first argument and this frame.
        this.state |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }
}
