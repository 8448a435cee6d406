/*
 * Continuation frame for ConsentController.requestConsentForm. When resumed, it stores the result,
 * sets the top bit of label and calls that method again with itself as the continuation.
 */
package com.qualeren.sdk.ump.internal;

import nl.l_2;

import tl.c_2;

public final class ConsentInfoContinuation
extends c_2 {
    public Object result;
    public int label;
    public final ConsentController owner;

    public ConsentInfoContinuation(ConsentController consentController, rl.e_2 continuation) {
        super(continuation);
        this.owner = consentController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit while keeping the low bits marks the call as a resume rather than a
        // first call.
        this.label |= Integer.MIN_VALUE;
        object = this.owner.requestConsentForm(null, this);
        // A result returned without suspending is wrapped in l_2; the suspended marker is passed
        // back unchanged.
        if (object != sl.a_2.COROUTINE_SUSPENDED) return new l_2(object);
        return object;
    }
}
