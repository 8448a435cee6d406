/*
 * A one-argument function, shared through INSTANCE, that checks its SearchResult argument is not
 * null (reporting it as "it") and returns String.valueOf of it.
 */
package com.qualeren.sdk;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.util.Intrinsics;

public final class SearchResultToString extends Lambda implements Function1 {

    /**
     * The 1 passed to Lambda is the function's arity, which matches Function1.
     */
    public static final SearchResultToString INSTANCE = new SearchResultToString(1);

    public SearchResultToString(int opcode) {
        super(opcode);
    }

    @Override
    public final Object invoke(Object obj) {
        SearchResult searchResult = (SearchResult) obj;
        Intrinsics.checkParameterNotNull(searchResult, "it");
        return String.valueOf(searchResult);
    }

}
