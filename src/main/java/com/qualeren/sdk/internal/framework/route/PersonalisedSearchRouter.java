package com.qualeren.sdk.internal.framework.route;

import com.qualeren.sdk.internal.PendingLiveData;

/**
 * Routes the private-search info card's taps (show and close) to the search feature's click
 * stream, where the analytics observer turns them into personalised-search events.
 */
public final class PersonalisedSearchRouter {
    public final PendingLiveData closeInfoPressed;
    public final PendingLiveData showInfoPressed;

    public PersonalisedSearchRouter(ClickStreams streams) {
        this.closeInfoPressed = streams.clicks;
        this.showInfoPressed = streams.clicks;
    }
}
