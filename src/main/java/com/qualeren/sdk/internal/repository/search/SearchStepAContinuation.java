/*
 * Suspension frame for SearchSuggestions.fetchSuggestions, holding its saved locals and state
 * between resumptions.
 */
package com.qualeren.sdk.internal.repository.search;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SearchStepAContinuation extends ContinuationImpl {

    public final SearchSuggestions owner;

    public SearchSuggestions stepB;
    public int state;
    public Object result;

    public SearchStepAContinuation(SearchSuggestions owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the high bit of state while keeping the lower bits, then re-enters fetchSuggestions
        // with a null argument and this frame.
        this.state |= Integer.MIN_VALUE;
        return owner.fetchSuggestions(null, this);
    }
}
