package app.activation;

import functions.ActionCallback;

public final class ActivationRequest {
    public final Long timeMillis;
    public final ActionCallback target;

    public ActivationRequest(Long l, ActionCallback action) {
        this.timeMillis = l;
        this.target = action;
    }

    /**
     * Always null, so getActivityClass falls back to ActivationActivity.
     */
    public final Class activityClass = null;
}
