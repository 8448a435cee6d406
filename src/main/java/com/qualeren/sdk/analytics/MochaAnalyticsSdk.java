package com.qualeren.sdk.analytics;

import com.qualeren.sdk.internal.framework.route.BrandClickHandler;
import com.qualeren.sdk.internal.framework.route.ClickDebouncer;
import com.qualeren.sdk.internal.framework.route.ClickStreams;
import com.qualeren.sdk.internal.framework.route.ConfigNavigationTracker;
import com.qualeren.sdk.internal.framework.route.ProductClickHandler;
import com.qualeren.sdk.internal.framework.route.QuickLinkClickHandler;

/**
 * The SDK's analytics part as the graph builds it: the click handling of the search widget's
 * brands, products and quick links (behind one debouncer), the navigation tracker of the config's
 * links, and the click, impression and view streams the analytics events are read from.
 */
public final class MochaAnalyticsSdk {
    public final ClickDebouncer clickDebouncer;
    public final BrandClickHandler brandClickHandler;
    public final ProductClickHandler productClickHandler;
    public final QuickLinkClickHandler quickLinkClickHandler;
    public final ConfigNavigationTracker navigationTracker;
    public final ClickStreams clickStreams;

    public MochaAnalyticsSdk(ClickDebouncer clickDebouncer, BrandClickHandler brandClickHandler,
            ProductClickHandler productClickHandler, QuickLinkClickHandler quickLinkClickHandler,
            ConfigNavigationTracker navigationTracker, ClickStreams clickStreams) {
        this.clickDebouncer = clickDebouncer;
        this.brandClickHandler = brandClickHandler;
        this.productClickHandler = productClickHandler;
        this.quickLinkClickHandler = quickLinkClickHandler;
        this.navigationTracker = navigationTracker;
        this.clickStreams = clickStreams;
    }

    /** Whether the user gave consent to analytics; null until the consent state is first read. */
    public Boolean consent;
    /** Whether the user opted in to analytics; null until the opt-in state is first read. */
    public Boolean optIn;
    /** Where the recorded analytic events go (an AnalyticEventLogger); none until one is set. */
    public kotlin.jvm.functions.Function1 eventSink;

    /**
     * Observes the search widget's click streams, each through the AnalyticsObserver of the event
     * kind it carries: brand, product and quick-link clicks, suggestion clicks (the navigation
     * tracker's), personalised-search changes and the info card's show and close taps (the click
     * streams'), the recent searches' events (the debouncer's views), the results shown
     * (the debouncer's impressions; they show only with personalised search on, which the posted
     * true stands for) and the quick links shown (the debouncer's clicks, a second after the
     * last). Runs on the main thread.
     */
    public final void observeClickStreams() {
        brandClickHandler.clicks.observeForever(new AnalyticsObserver(this, 3));
        productClickHandler.clicks.observeForever(new AnalyticsObserver(this, 4));
        quickLinkClickHandler.clicks.observeForever(new AnalyticsObserver(this, 6));
        navigationTracker.clicks.observeForever(new AnalyticsObserver(this, 7));
        clickStreams.clicks.observeForever(new AnalyticsObserver(this, 9));
        clickStreams.showInfoPressed.observeForever(new AnalyticsObserver(this, 1));
        clickStreams.closeInfoPressed.observeForever(new AnalyticsObserver(this, 10));
        clickDebouncer.views.observeForever(event -> record((AnalyticEvent) event));
        clickDebouncer.impressions.observeForever(shown -> record(new AnalyticEvent.SuggestionBoxShownEvent((Boolean) shown)));
        clickDebouncer.clicks.observeForever(unit -> record(AnalyticEvent.QuickLinksShownEvent.INSTANCE));
    }

    /** Hands event to the event sink, if one is set. */
    public final void record(AnalyticEvent event) {
        kotlin.jvm.functions.Function1 sink = this.eventSink;
        if (sink != null) {
            sink.invoke(event);
        }
    }

    // The handlers of AnalyticsObserver, one per observed stream.

    public static void updateConsent(MochaAnalyticsSdk sdk, Boolean consent) {
        sdk.consent = consent;
    }

    public static void updateOptIn(MochaAnalyticsSdk sdk, Boolean optIn) {
        sdk.optIn = optIn;
    }

    public static void trackPersonalisedSearchShowInfoPressed(MochaAnalyticsSdk sdk, AnalyticEvent.PersonalisedSearchShowInfoPressedEvent event) {
        sdk.record(event);
    }

    public static void trackPersonalisedSearchCloseInfoPressed(MochaAnalyticsSdk sdk, AnalyticEvent.PersonalisedSearchCloseInfoPressedEvent event) {
        sdk.record(event);
    }

    public static void trackPersonalisedSearchChanged(MochaAnalyticsSdk sdk, AnalyticEvent.PersonalisedSearchChangedEvent event) {
        sdk.record(event);
    }

    public static void trackBrandClick(MochaAnalyticsSdk sdk, AnalyticEvent.BrandClickEvent event) {
        sdk.record(event);
    }

    public static void trackProductClick(MochaAnalyticsSdk sdk, AnalyticEvent.ProductClickEvent event) {
        sdk.record(event);
    }

    /** A product came into view: recorded as the generic event "product_view" with its id. */
    public static void trackProductView(MochaAnalyticsSdk sdk, com.qualeren.sdk.Product product) {
        sdk.record(new GenericEvent("product_view", java.util.Collections.singletonMap("id", product.getId())));
    }

    public static void trackQuickLinkClick(MochaAnalyticsSdk sdk, AnalyticEvent.QuickLinkClickEvent event) {
        sdk.record(event);
    }

    public static void trackSuggestionClick(MochaAnalyticsSdk sdk, AnalyticEvent.SuggestionClickEvent event) {
        sdk.record(event);
    }

    public static void trackGenericEvent(MochaAnalyticsSdk sdk, GenericEvent event) {
        sdk.record(event);
    }
}
