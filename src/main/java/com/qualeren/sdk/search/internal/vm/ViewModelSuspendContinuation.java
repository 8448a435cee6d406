/*
 * Continuation state for a suspended SearchViewModel.hasRecentSearches call: each resume records
 * the result, sets the top bit of labelState with the low bits kept, and re-enters
 * hasRecentSearches with this object.
 */
package com.qualeren.sdk.search.internal.vm;

import rl.e_2;
import tl.c_2;

public final class ViewModelSuspendContinuation extends c_2 {
    public Object result;
    public int labelState;
    public final SearchViewModel viewModel;

    public ViewModelSuspendContinuation(SearchViewModel searchViewModel, e_2 continuation2) {
        super(continuation2);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.viewModel.hasRecentSearches(this);
    }
}
