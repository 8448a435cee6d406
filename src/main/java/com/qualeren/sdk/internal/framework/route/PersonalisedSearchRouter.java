package com.qualeren.sdk.internal.framework.route;

import com.qualeren.sdk.internal.PendingLiveData;

/**
 * Routes the private-search info card's taps (show and close) to their own streams of the search
 * feature's click streams, where the analytics observers turn them into personalised-search events.
 */
public final class PersonalisedSearchRouter {
    public final PendingLiveData closeInfoPressed;
    public final PendingLiveData showInfoPressed;

    public PersonalisedSearchRouter(ClickStreams streams) {
        this.closeInfoPressed = streams.closeInfoPressed;
        this.showInfoPressed = streams.showInfoPressed;
    }
}
