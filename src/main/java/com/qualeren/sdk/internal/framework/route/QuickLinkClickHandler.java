/*
 * Handles a quick link tap: it tracks the click and posts a QuickLinkClickEvent, then offers the
 * link to an optional QuickLinksController before default navigation. The default passes the
 * link's URL with its package name and fallback URL, so Navigation may open an installed app or a
 * store page instead of the browser.
 */
package com.qualeren.sdk.internal.framework.route;

import com.qualeren.sdk.QuickLink;
import com.qualeren.sdk.QuickLinksController;
import com.qualeren.sdk.analytics.AnalyticEvent;
import com.qualeren.sdk.internal.PendingLiveData;
import com.qualeren.sdk.internal.framework.analytics.AnalyticsTracker;

public final class QuickLinkClickHandler {
    public final Navigation navigation;
    public final AnalyticsTracker analytics;
    /** The same tracker as analytics. */
    public final AnalyticsTracker tracker;
    /**
     * Optional and settable; if its onQuickLinkClick returns true, the click counts as handled and
     * no navigation happens.
     */
    public QuickLinksController quickLinksController;
    public final PendingLiveData clicks;

    public QuickLinkClickHandler(Navigation navigation, AnalyticsTracker analytics) {
        this.navigation = navigation;
        this.analytics = analytics;
        this.tracker = analytics;
        this.clicks = new PendingLiveData();
    }

    public final void onQuickLinkClick(QuickLink quickLink, int position) {
        String quickLinkId = quickLink.getId();
        analytics.trackClick("brand", quickLinkId);
        AnalyticEvent.QuickLinkClickEvent analyticEvent = new AnalyticEvent.QuickLinkClickEvent(quickLink, position);
        clicks.post(analyticEvent);
        // Read once into a local so the null check and the call use the same controller even if
        // the field is reassigned meanwhile.
        QuickLinksController linksController = quickLinksController;
        if (linksController == null || !linksController.onQuickLinkClick(quickLink)) {
            String linkUrl = quickLink.getLink().getUrl();
            if (linkUrl != null) {
                String packageName = quickLink.getPackageName();
                String fallbackUrl = quickLink.getFallbackUrl();
                // A null package name makes Navigation open linkUrl directly in a browser, and a
                // null fallback URL leaves only the original link to open.
                navigation.navigate(linkUrl, packageName, fallbackUrl);
            }
        }
    }
}
