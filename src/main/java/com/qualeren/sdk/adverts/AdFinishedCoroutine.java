package com.qualeren.sdk.adverts;

import adrender.AdEvent;

import kotlin.coroutines.Continuation;

/** Emits the end of the advert (its view was destroyed). */
final class AdFinishedCoroutine extends AdEventCoroutine {
    AdFinishedCoroutine(AdDisplayController controller, Continuation completion) {
        super(controller, completion);
    }

    @Override
    Object event() {
        return AdEvent.DESTROYED;
    }

    @Override
    AdEventCoroutine copy(Continuation completion) {
        return new AdFinishedCoroutine(controller, completion);
    }
}
