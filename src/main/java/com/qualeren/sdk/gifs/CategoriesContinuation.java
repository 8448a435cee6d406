/*
 * Resume state for MochaGifsSdk.getCategories: invokeSuspend saves the delivered value, flags
 * label and calls getCategories again with this same object.
 */
package com.qualeren.sdk.gifs;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CategoriesContinuation extends ContinuationImpl {
    public Object result;
    public final MochaGifsSdk sdk;
    public int label;

    public CategoriesContinuation(MochaGifsSdk mochaGifsSdk, Continuation continuation2) {
        super(continuation2);
        this.sdk = mochaGifsSdk;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the next getCategories call as a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        return this.sdk.getCategories(this);
    }
}
