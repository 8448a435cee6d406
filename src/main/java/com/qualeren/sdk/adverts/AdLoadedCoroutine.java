/*
 * Builds an AdLoaded event around the received bid for the base coroutine to emit on the
 * controller's eventFlow.
 */
package com.qualeren.sdk.adverts;

import kotlin.coroutines.Continuation;

/** Emits AdLoaded: a bid for the advert came. */
final class AdLoadedCoroutine extends AdEventCoroutine {
    public final app.nimbus.NimbusBid response;

    AdLoadedCoroutine(AdDisplayController controller, app.nimbus.NimbusBid response, Continuation completion) {
        super(controller, completion);
        this.response = response;
    }

    @Override
    Object event() {
        return new AdLoaded(response);
    }

    /**
     * Keeps the same bid, so the coroutine that create returns emits the same result.
     */
    @Override
    AdEventCoroutine copy(Continuation completion) {
        return new AdLoadedCoroutine(controller, response, completion);
    }
}
