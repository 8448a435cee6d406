/*
 * Delivers one set of search results for a (SearchHandle, SearchResults) pair. invoke builds a
 * fresh instance through create, stores the pair in input, then runs invokeSuspend at once on the
 * calling thread and returns Unit. invokeSuspend sends the results to the handle's callback while
 * it is still reachable, and otherwise posts them to the handle's live data, so each result
 * reaches exactly one target.
 */
package com.qualeren.sdk.internal.repository.search;

import com.qualeren.sdk.SearchResults;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchResultDispatcher extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object input;

    public SearchResultDispatcher(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        SearchResultDispatcher searchResultDispatcher = new SearchResultDispatcher(2, completion);
        searchResultDispatcher.input = input;
        return searchResultDispatcher;
    }

    @Override
    public final Object invoke(Object pair, Object continuation) {
        // The pair argument is cast to Pair before create, so any other argument type throws
        // ClassCastException here.
        SearchResultDispatcher receiver = (SearchResultDispatcher) create((Pair) pair, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        receiver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(result);

        Pair pair = (Pair) this.input;
        SearchHandle searchHandle = (SearchHandle) pair.getFirst();
        SearchResults searchResult = (SearchResults) pair.getSecond();

        // get() returns null once the callback has been garbage collected, which is what routes
        // delivery to the live data below.
        Function1 callback = (Function1) searchHandle.callback.get();
        Unit unit = Unit.INSTANCE;
        Unit delivered;

        // Deliver to the callback while it is still referenced
        if (callback != null) {
            callback.invoke(searchResult);
            // delivered stays null only when no callback was found, so the callback and the live
            // data never both receive the same result.
            delivered = unit;
        } else {
            delivered = null;
        }

        // Otherwise post the results to the live data
        if (delivered == null) {
            searchHandle.liveData.h(searchResult);
        }
        return unit;
    }
}
