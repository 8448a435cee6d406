/*
 * Groups the PendingLiveData streams for clicks, impressions, views and info-card taps, each
 * created once per instance and shared by whoever holds the object.
 */
package com.qualeren.sdk.internal.framework.route;

import com.qualeren.sdk.internal.PendingLiveData;

public final class ClickStreams {
    public final PendingLiveData clicks = new PendingLiveData();
    public final PendingLiveData impressions = new PendingLiveData();
    public final PendingLiveData views = new PendingLiveData();
    /** The private-search info card's close and show taps (PersonalisedSearchRouter's). */
    public final PendingLiveData closeInfoPressed = new PendingLiveData();
    public final PendingLiveData showInfoPressed = new PendingLiveData();
}
