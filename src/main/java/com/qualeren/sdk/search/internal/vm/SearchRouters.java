/*
 * A mutable holder for the search click handlers, navigations, debouncer and click stream that
 * SearchDependencies fills from the keyboard component. Nothing here checks the public fields, and
 * quickLinkRouter and personalisedSearchRouter are derived from other fields, so they must be set
 * after those.
 */
package com.qualeren.sdk.search.internal.vm;

import com.qualeren.sdk.internal.framework.route.BrandClickHandler;
import com.qualeren.sdk.internal.framework.route.ClickDebouncer;
import com.qualeren.sdk.internal.framework.route.ClickStreams;
import com.qualeren.sdk.internal.framework.route.ConfigNavigation;
import com.qualeren.sdk.internal.framework.route.ConfigNavigationTracker;
import com.qualeren.sdk.internal.framework.route.ProductClickHandler;
import com.qualeren.sdk.internal.framework.route.QuickLinkClickHandler;
import com.qualeren.sdk.internal.framework.route.PersonalisedSearchRouter;

public final class SearchRouters {
    public BrandClickHandler pageRouter;
    public ProductClickHandler queryRouter;
    public QuickLinkClickHandler keyRouter;
    /** The same handler as keyRouter. */
    public QuickLinkClickHandler quickLinkRouter;
    public ConfigNavigationTracker brandRouter;
    /**
     * Read through SearchDependencies.getAnalyticsRouter, which throws when this is null.
     */
    public ClickDebouncer analyticsRouter;
    public ConfigNavigation productRouter;
    public ClickStreams cacheRouter;
    /** Posts the private-search info card's show and close taps to the click stream. */
    public PersonalisedSearchRouter personalisedSearchRouter;
}
