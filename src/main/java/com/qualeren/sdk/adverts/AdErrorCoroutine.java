/*
 * Wraps a failed load's error in an AdLoadFailed event, which the base coroutine emits on the
 * controller's eventFlow when run.
 */
package com.qualeren.sdk.adverts;

import kotlin.coroutines.Continuation;

/** Emits AdLoadFailed: the advert failed to load. */
final class AdErrorCoroutine extends AdEventCoroutine {
    public final adload.AdError error;

    AdErrorCoroutine(AdDisplayController controller, adload.AdError error, Continuation completion) {
        super(controller, completion);
        this.error = error;
    }

    @Override
    Object event() {
        return new AdLoadFailed(error);
    }

    /**
     * Passes the same error on, because create builds every run from this copy.
     */
    @Override
    AdEventCoroutine copy(Continuation completion) {
        return new AdErrorCoroutine(controller, error, completion);
    }
}
