/*
 * Handles a tap on a brand: it records the click with the analytics tracker, posts a
 * BrandClickEvent to the clicks stream, then opens a link through Navigation. It prefers a search
 * link built from the brand's search URL template, filled with the search labels that match the
 * brand's keywords. Otherwise it falls back to the brand's own link URL. Neither link passes a
 * package name or fallback, so Navigation opens it as a plain browsable view intent.
 */
package com.qualeren.sdk.internal.framework.route;

import com.qualeren.sdk.Brand;
import com.qualeren.sdk.analytics.AnalyticEvent;
import com.qualeren.sdk.internal.KeywordUtils;
import com.qualeren.sdk.internal.PendingLiveData;
import com.qualeren.sdk.internal.framework.analytics.AnalyticsTracker;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BrandClickHandler {
    public final Navigation navigation;
    public final AnalyticsTracker analytics;
    public final PendingLiveData clicks;

    public BrandClickHandler(Navigation navigation, AnalyticsTracker analytics) {
        this.navigation = navigation;
        this.analytics = analytics;
        this.clicks = new PendingLiveData();
    }

    public final void onBrandClick(Brand brand, int position, Collection<String> searchLabels) {
        analytics.trackClick("brand", brand.getId());
        AnalyticEvent.BrandClickEvent analyticEvent = new AnalyticEvent.BrandClickEvent(brand, position);
        clicks.post(analyticEvent);
        String searchUrl = brand.searchUrl;
        Collection<String> keywords = brand.keywords;
        String searchLink;
        // The template is used only when it holds the %keywords% placeholder and both the labels
        // and the brand's keywords are non-empty; if any check fails, searchLink stays null.
        if (searchUrl != null && searchUrl.length() != 0 && searchUrl.contains("%keywords%") && searchLabels != null
                && !searchLabels.isEmpty() && keywords != null && !keywords.isEmpty()) {
            // Only the search labels that are keywords of the brand go into its search url
            Set<String> matchedLabels = new LinkedHashSet<>();
            for (String label : searchLabels) {
                // Labels are compared after KeywordUtils.normalize, but the original label text is
                // what is kept; the LinkedHashSet drops repeated labels and keeps their first-seen
                // order.
                if (keywords.contains(KeywordUtils.normalize(label))) {
                    matchedLabels.add(label);
                }
            }
            if (!matchedLabels.isEmpty()) {
                // Matched labels are joined with %2B, the URL-encoded plus sign; for example,
                // labels red and shoes turn q=%keywords% into q=red%2Bshoes.
                searchLink = searchUrl.replace("%keywords%", String.join("%2B", matchedLabels));
            } else {
                searchLink = null;
            }
        } else {
            searchLink = null;
        }
        if (searchLink != null) {
            navigation.navigate(searchLink, null, null);
        } else {
            // Without a search link the brand's own link URL is opened, and nothing is opened if
            // that URL is null.
            String url = brand.getLink().getUrl();
            if (url != null) {
                navigation.navigate(url, null, null);
            }
        }
    }
}
