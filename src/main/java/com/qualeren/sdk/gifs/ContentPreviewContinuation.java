/*
 * Resume state for MochaGifsSdk.getContentPreviewGifs: invokeSuspend keeps the delivered value in
 * result and re-enters getContentPreviewGifs with this object, so the call continues where label
 * points.
 */
package com.qualeren.sdk.gifs;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentPreviewContinuation extends ContinuationImpl {
    public Object result;
    public final MochaGifsSdk sdk;
    public int label;

    public ContentPreviewContinuation(MochaGifsSdk mochaGifsSdk, Continuation continuation2) {
        super(continuation2);
        this.sdk = mochaGifsSdk;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, the call counts as a resumption, not a new request.
        this.label |= Integer.MIN_VALUE;
        return this.sdk.getContentPreviewGifs(this);
    }
}
