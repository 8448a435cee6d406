package com.qualeren.sdk.gifs;

import base.ResultBox;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for getAd_gIAlu_s; label stores where to continue, and result holds the value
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
        Object ad = this.sdk.getAd_gIAlu_s(null, this);
        // Only a finished value is wrapped in ResultBox; the suspension marker is returned
        // unwrapped so the caller keeps waiting.
        return ad == CoroutineSingletons.COROUTINE_SUSPENDED ? ad : new ResultBox(ad);
    }
}
