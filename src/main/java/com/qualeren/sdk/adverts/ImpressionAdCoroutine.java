package com.qualeren.sdk.adverts;

import adrender.AdEvent;

import kotlin.coroutines.Continuation;

/** Emits the advert's impression. */
final class ImpressionAdCoroutine extends AdEventCoroutine {
    ImpressionAdCoroutine(AdDisplayController controller, Continuation completion) {
        super(controller, completion);
    }

    @Override
    Object event() {
        return AdEvent.IMPRESSION;
    }

    @Override
    AdEventCoroutine copy(Continuation completion) {
        return new ImpressionAdCoroutine(controller, completion);
    }
}
