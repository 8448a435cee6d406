/*
 * Suspension frame for SearchSuggestions.suggest, keeping the Search and a SearchSuggestions
 * reference alive across a suspension.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.Search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SearchStepBContinuation extends ContinuationImpl {

    public final SearchSuggestions owner;

    public Search search;
    public SearchSuggestions stepA;
    public int state;
    public Object result;

    public SearchStepBContinuation(SearchSuggestions owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of state, keeping its lower bits, then re-enters suggest with a null
        // Search and this frame.
        this.state |= Integer.MIN_VALUE;
        return owner.suggest(null, this);
    }
}
