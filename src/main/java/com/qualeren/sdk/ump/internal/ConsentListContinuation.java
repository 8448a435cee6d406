/*
 * Continuation frame for ConsentController.setTestDeviceIds. It holds the resumed result, a list,
 * and the label, and on resume it calls that method again with null arguments and itself as the
 * continuation.
 */
package com.qualeren.sdk.ump.internal;

import java.util.List;

import nl.l_2;

import tl.c_2;

public final class ConsentListContinuation
extends c_2 {
    public Object result;
    public List list;
    public int label;
    public final ConsentController owner;

    public ConsentListContinuation(ConsentController consentController, rl.e_2 continuation) {
        super(continuation);
        this.owner = consentController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The top bit of label marks this call as a resume, while the low bits still record the
        // state.
        this.label |= Integer.MIN_VALUE;
        object = this.owner.setTestDeviceIds(null, null, this);
        // Only a completed result is wrapped in l_2; the suspended marker goes back to the caller
        // as is.
        if (object != sl.a_2.COROUTINE_SUSPENDED) return new l_2(object);
        return object;
    }
}
