/*
 * Pairs a nullable time in milliseconds with a one-argument function; activityClass is fixed at
 * null.
 */
package app.activation;

import kotlin.jvm.functions.Function1;

public final class ActivationRequest {
    public final Long timeMillis;
    public final Function1 target;

    public ActivationRequest(Long l, Function1 action) {
        this.timeMillis = l;
        this.target = action;
    }

    public final Class activityClass = null;
}
