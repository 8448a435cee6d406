/*
 * A two-argument suspend lambda that takes a query string and asks the view model to launch
 * RemoveRecentEntryCoroutine for it. invoke builds a fresh instance through create, which stores
 * the argument as query, and then runs invokeSuspend on that instance.
 */
package com.qualeren.sdk.search.internal.vm;

import com.bumptech.glide.d_2;

import nl.r_2;
import sl.a_2;
import tl.i_2;
import zl.n_2;

public final class QueryUpdateLambda extends i_2 implements n_2 {
    public Object query;
    public final SearchViewModel viewModel;

    public QueryUpdateLambda(SearchViewModel searchViewModel, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = searchViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        QueryUpdateLambda queryUpdateLambda = new QueryUpdateLambda(this.viewModel, continuation2);
        queryUpdateLambda.query = obj;
        return queryUpdateLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a String fails here with a ClassCastException.
        Object result = ((QueryUpdateLambda) create((String) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(r_2.a);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = a_2.COROUTINE_SUSPENDED;
        d_2.J1(result);
        String query = (String) this.query;
        SearchViewModel viewModel = this.viewModel;
        // The removal is launched and not awaited, so this returns r_2.a at once and never
        // suspends.
        viewModel.launchInScope(new RemoveRecentEntryCoroutine(viewModel, query, null));
        return r_2.a;
    }
}
