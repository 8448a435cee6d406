package com.qualeren.sdk.adverts;

import kotlin.coroutines.Continuation;

/** Emits the end of the advert (its view was destroyed). */
final class AdFinishedCoroutine extends AdEventCoroutine {
    AdFinishedCoroutine(AdDisplayController controller, Continuation completion) {
        super(controller, completion);
    }

    @Override
    Object event() {
        return AdLifecycleEvent.CLOSED;
    }

    @Override
    AdEventCoroutine copy(Continuation completion) {
        return new AdFinishedCoroutine(controller, completion);
    }
}
