package com.qualeren.sdk.gifs;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for getAdResult; label stores where to continue, and result holds the value
 * delivered on resumption.
 */
public final class AdFetchContinuation extends ContinuationImpl {
    public Object result;
    public final MochaGifsSdk sdk;
    public int label;

    public AdFetchContinuation(MochaGifsSdk mochaGifsSdk, Continuation continuation2) {
        super(continuation2);
        this.sdk = mochaGifsSdk;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // A finished call answers its Result already boxed; the suspension marker goes back as it
        // is, so the caller keeps waiting.
        return this.sdk.getAdResult(null, this);
    }
}
