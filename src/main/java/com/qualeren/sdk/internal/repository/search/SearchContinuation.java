/*
 * Holds the suspended state of a coroutine search call on SearchRepository: saved locals, the
 * value it resumes with and a state label. On resumption, invokeSuspend stores that value, sets
 * the label's top bit and re-enters repository.search with this same continuation.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.Search;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {

    public SearchRepository savedRepository;
    public List results;
    public Search search;
    public Object result;
    public int label;

    public final SearchRepository repository;

    public SearchContinuation(SearchRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.search(null, this);
    }
}
