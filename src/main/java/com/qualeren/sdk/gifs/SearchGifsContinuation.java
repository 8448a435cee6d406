package com.qualeren.sdk.gifs;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for search; query is stored on this object across the suspension.
 */
public final class SearchGifsContinuation extends ContinuationImpl {
    public String query;
    public Object result;
    public final MochaGifsSdk sdk;
    public int label;

    public SearchGifsContinuation(MochaGifsSdk mochaGifsSdk, Continuation continuation2) {
        super(continuation2);
        this.sdk = mochaGifsSdk;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next search call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.sdk.search(null, this);
    }
}
