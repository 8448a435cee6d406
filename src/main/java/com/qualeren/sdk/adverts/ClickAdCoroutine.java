/*
 * Hands the base coroutine the shared CLICKED constant to emit on the controller's eventFlow.
 */
package com.qualeren.sdk.adverts;

import kotlin.coroutines.Continuation;

/** Emits a click on the advert. */
final class ClickAdCoroutine extends AdEventCoroutine {
    ClickAdCoroutine(AdDisplayController controller, Continuation completion) {
        super(controller, completion);
    }

    @Override
    Object event() {
        return AdLifecycleEvent.CLICKED;
    }

    /**
     * Needs only the controller, since create starts each run from this copy.
     */
    @Override
    AdEventCoroutine copy(Continuation completion) {
        return new ClickAdCoroutine(controller, completion);
    }
}
