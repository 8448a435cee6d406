/*
 * Handles a product tap: it records the click with the analytics tracker, posts a
 * ProductClickEvent to the clicks stream, then opens the product's link through Navigation as a
 * plain browser link.
 */
package com.qualeren.sdk.internal.framework.route;

import com.qualeren.sdk.Product;
import com.qualeren.sdk.analytics.AnalyticEvent;
import com.qualeren.sdk.internal.PendingLiveData;
import com.qualeren.sdk.internal.framework.analytics.AnalyticsTracker;

public final class ProductClickHandler {
    public final Navigation navigation;
    public final AnalyticsTracker analytics;
    public final PendingLiveData clicks;
    public final PendingLiveData impressions;
    /**
     * Starts true; when false, clicks are still tracked and posted but no navigation happens.
     */
    public boolean enabled;

    public ProductClickHandler(Navigation navigation, AnalyticsTracker analytics) {
        this.navigation = navigation;
        this.analytics = analytics;
        this.clicks = new PendingLiveData();
        this.impressions = new PendingLiveData();
        this.enabled = true;
    }

    public final void onProductClick(Product product, int index) {
        analytics.trackClick("product", product.getId());
        AnalyticEvent.ProductClickEvent analyticEvent = new AnalyticEvent.ProductClickEvent(product, index);
        clicks.post(analyticEvent);
        if (enabled) {
            String linkUrl = product.getLink().getUrl();
            // A product with no link URL is tracked but not opened.
            if (linkUrl != null) {
                navigation.navigate(linkUrl, null, null);
            }
        }
    }
}
