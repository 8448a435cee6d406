/*
 * Hands the base coroutine the shared IMPRESSION constant, which it emits on the controller's
 * eventFlow, suspending while collectors are busy.
 */
package com.qualeren.sdk.adverts;

import kotlin.coroutines.Continuation;

/** Emits the advert's impression. */
final class ImpressionAdCoroutine extends AdEventCoroutine {
    ImpressionAdCoroutine(AdDisplayController controller, Continuation completion) {
        super(controller, completion);
    }

    @Override
    Object event() {
        return AdLifecycleEvent.IMPRESSION;
    }

    /**
     * Carries only the controller into the fresh copy.
     */
    @Override
    AdEventCoroutine copy(Continuation completion) {
        return new ImpressionAdCoroutine(controller, completion);
    }
}
