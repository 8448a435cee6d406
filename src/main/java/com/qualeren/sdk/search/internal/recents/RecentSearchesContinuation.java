/*
 * Carries the suspended state of RecentSearchesStore.publish: invokeSuspend stores the resumed
 * value in result, sets the sign bit of flags and calls publish again with this same continuation.
 */
package com.qualeren.sdk.search.internal.recents;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RecentSearchesContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final RecentSearchesStore viewModel;

    public RecentSearchesContinuation(RecentSearchesStore viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return RecentSearchesStore.publish(viewModel, this);
    }
}
