/*
 * Routes each value from an androidx lifecycle source to one MochaAnalyticsSdk call, chosen by the
 * eventId fixed at construction. This lets a single class serve every analytics stream, with one
 * instance per stream. The value is cast to the type the chosen call expects.
 */
package com.qualeren.sdk.analytics;

import androidx.lifecycle.Observer;

import com.qualeren.sdk.Product;

public final class AnalyticsObserver implements Observer {
    public final int eventId;
    public final MochaAnalyticsSdk sdk;

    public AnalyticsObserver(MochaAnalyticsSdk mochaAnalyticsSdk, int eventId) {
        this.eventId = eventId;
        this.sdk = mochaAnalyticsSdk;
    }

    @Override
    public final void onChanged(Object value) {
        int eventId = this.eventId;
        // Ids 0 and 2 expect Boolean values, and ids 1 and 3 to 9 expect their event or Product
        // types. A value of any other type throws ClassCastException at the cast.
        if (eventId == 0) {
            MochaAnalyticsSdk.updateConsent(this.sdk, (Boolean) value);
        } else if (eventId == 1) {
            MochaAnalyticsSdk.trackPersonalisedSearchShowInfoPressed(this.sdk, (AnalyticEvent.PersonalisedSearchShowInfoPressedEvent) value);
        } else if (eventId == 2) {
            MochaAnalyticsSdk.updateOptIn(this.sdk, (Boolean) value);
        } else if (eventId == 3) {
            MochaAnalyticsSdk.trackBrandClick(this.sdk, (AnalyticEvent.BrandClickEvent) value);
        } else if (eventId == 4) {
            MochaAnalyticsSdk.trackProductClick(this.sdk, (AnalyticEvent.ProductClickEvent) value);
        } else if (eventId == 5) {
            MochaAnalyticsSdk.trackProductView(this.sdk, (Product) value);
        } else if (eventId == 6) {
            MochaAnalyticsSdk.trackQuickLinkClick(this.sdk, (AnalyticEvent.QuickLinkClickEvent) value);
        } else if (eventId == 7) {
            MochaAnalyticsSdk.trackSuggestionClick(this.sdk, (AnalyticEvent.SuggestionClickEvent) value);
        } else if (eventId == 8) {
            MochaAnalyticsSdk.trackGenericEvent(this.sdk, (GenericEvent) value);
        } else if (eventId == 9) {
            MochaAnalyticsSdk.trackPersonalisedSearchChanged(this.sdk, (AnalyticEvent.PersonalisedSearchChangedEvent) value);
        } else {
            // Any id outside 0 to 9, negative ones included, lands here, so an unknown id is
            // tracked as a close-info press rather than rejected.
            MochaAnalyticsSdk.trackPersonalisedSearchCloseInfoPressed(this.sdk, (AnalyticEvent.PersonalisedSearchCloseInfoPressedEvent) value);
        }
    }
}
