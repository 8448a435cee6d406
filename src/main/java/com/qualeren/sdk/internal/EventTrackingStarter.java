/*
 * A one-argument suspend block that starts event tracking on the held service. create copies the
 * service into a fresh instance bound to the given continuation, and invoke builds that instance
 * and runs its body at once. The body calls three service steps in a fixed order: legacy work is
 * cancelled, initial events are tracked, then ongoing tracking starts.
 */
package com.qualeren.sdk.internal;

import com.qualeren.sdk.events.MochaEventsSdk;

public final class EventTrackingStarter extends tl.i_2 implements zl.k_2 {
    public final MochaEventsSdk $service;

    public EventTrackingStarter(MochaEventsSdk mochaEventsSdk, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.$service = mochaEventsSdk;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new EventTrackingStarter(this.$service, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((EventTrackingStarter) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(nl.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = sl.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.J1(obj);
        this.$service.cancelLegacyWork$keyboard_sdk_release();
        this.$service.trackInitialEvents$keyboard_sdk_release();
        this.$service.startEventTracking$keyboard_sdk_release();
        return nl.r_2.a;
    }
}
