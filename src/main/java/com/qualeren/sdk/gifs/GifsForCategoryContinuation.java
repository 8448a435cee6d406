/*
 * Resume state for MochaGifsSdk.getGifsForCategory, which invokeSuspend re-enters with this object
 * after storing the delivered value.
 */
package com.qualeren.sdk.gifs;

import com.qualeren.sdk.Pack;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GifsForCategoryContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The re-entry passes null as the first argument, so a Pack needed after resuming has to be
     * read from this field.
     */
    public Pack pack;
    public final MochaGifsSdk sdk;
    public int label;

    public GifsForCategoryContinuation(MochaGifsSdk mochaGifsSdk, Continuation continuation2) {
        super(continuation2);
        this.sdk = mochaGifsSdk;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sdk.getGifsForCategory(null, this);
    }
}
