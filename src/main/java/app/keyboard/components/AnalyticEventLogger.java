/*
 * Turns events from the suggestion SDK into the app's analytics records and posts each one to a
 * single sink. The only entry point, invoke, tests the event against a chain of event types in a
 * fixed order. The first match builds exactly one record through SdkHelpers and posts it. An event
 * of any other type is dropped and nothing is posted. Link clicks become records with a URL and a
 * list position, taps become button-tapped records with a label and a screen, and panel displays
 * become screen-shown records. Every call returns Unit, so the class works as a one-argument
 * Kotlin callback.
 */
package app.keyboard.components;

import com.qualeren.sdk.analytics.AnalyticEvent;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsScreen;
import app.support.SdkHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.device2.AnalyticsImpl;
import kotlin.Unit;

public final class AnalyticEventLogger extends Lambda implements Function1 {
    /**
     * Each post casts this sink to AnalyticsImpl, so the sink must be that type or the first
     * matched event throws ClassCastException.
     */
    public final Analytics analyticsSink;

    public AnalyticEventLogger(Analytics analyticsSink) {
        super(1);
        this.analyticsSink = analyticsSink;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an AnalyticEvent; anything else throws ClassCastException before
        // anything is posted.
        AnalyticEvent analyticEvent = (AnalyticEvent) obj;
        Analytics sink = this.analyticsSink;
        if (analyticEvent instanceof AnalyticEvent.BrandClickEvent) {
            AnalyticsScreen category = AnalyticsScreen.BRAND_SUGGESTION;
            AnalyticEvent.BrandClickEvent brandClickEvent = (AnalyticEvent.BrandClickEvent) analyticEvent;
            // Brand and product clicks share one shape: a fixed label, the suggestion screen, the
            // URL of the clicked item's link and the item's index in the shown list.
            AnalyticsEvent record = SdkHelpers.linkClickEvent("brandSuggestion", category, brandClickEvent.getBrand().getLink().getUrl(), brandClickEvent.getIndex());
            ((AnalyticsImpl) sink).postEvent(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.ProductClickEvent) {
            AnalyticsScreen category = AnalyticsScreen.PRODUCT_SUGGESTION;
            AnalyticEvent.ProductClickEvent productClickEvent = (AnalyticEvent.ProductClickEvent) analyticEvent;
            AnalyticsEvent record = SdkHelpers.linkClickEvent("productSuggestion", category, productClickEvent.getProduct().getLink().getUrl(), productClickEvent.getIndex());
            ((AnalyticsImpl) sink).postEvent(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.ProductShareEvent) {
            // A share tap is logged on the search box screen with the fixed label productShare and
            // no extra value or index.
            AnalyticsEvent record = SdkHelpers.buildButtonTappedEventWithDefaults(AnalyticsEvent.Companion, "productShare", AnalyticsScreen.SEARCH_BOX, null, null, 12);
            ((AnalyticsImpl) sink).postEvent(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.QuickLinkClickEvent) {
            AnalyticsScreen category = AnalyticsScreen.QUICK_LINKS;
            AnalyticEvent.QuickLinkClickEvent quickLinkClickEvent = (AnalyticEvent.QuickLinkClickEvent) analyticEvent;
            String title = quickLinkClickEvent.getQuickLink().getTitle();
            // A quick link without a title is logged with an empty label instead of null, so
            // linkClickEvent receives a string in this branch.
            if (title == null) {
                title = "";
            }
            AnalyticsEvent record = SdkHelpers.linkClickEvent(title, category, quickLinkClickEvent.getQuickLink().getLink().getUrl(), quickLinkClickEvent.getIndex());
            ((AnalyticsImpl) sink).postEvent(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.SuggestionClickEvent) {
            // The suggestion text itself is the label, so each distinct suggestion gets its own
            // label, together with its index in the list.
            AnalyticsEvent record = SdkHelpers.buildButtonTappedEventWithDefaults(AnalyticsEvent.Companion, ((AnalyticEvent.SuggestionClickEvent) analyticEvent).getSuggestion(), AnalyticsScreen.SUGGESTION, null, ((AnalyticEvent.SuggestionClickEvent) analyticEvent).getIndex(), 4);
            ((AnalyticsImpl) sink).postEvent(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.SuggestionBoxShownEvent) {
            // The shown event records whether personalised search was on: true gives
            // personalised_search and false gives personalised_search_off, stored under
            // screen_type after the record is built.
            String screenType = ((AnalyticEvent.SuggestionBoxShownEvent) analyticEvent).isPersonalisedSearchEnabled() ? "personalised_search" : "personalised_search_off";
            AnalyticsEvent record = SdkHelpers.buildScreenShownEvent(AnalyticsScreen.SEARCH_BOX, null);
            record.put("screen_type", screenType);
            ((AnalyticsImpl) sink).postEvent(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.QuickLinksShownEvent) {
            AnalyticsEvent record = SdkHelpers.buildScreenShownEvent(AnalyticsScreen.QUICK_LINKS, null);
            ((AnalyticsImpl) sink).postEvent(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.RecentSearchEvent.AllShown) {
            AnalyticsEvent record = SdkHelpers.buildScreenShownEvent(AnalyticsScreen.RECENT_SEARCH, null);
            ((AnalyticsImpl) sink).postEvent(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.RecentSearchEvent.EntryClick) {
            AnalyticEvent.RecentSearchEvent.EntryClick entryClick = (AnalyticEvent.RecentSearchEvent.EntryClick) analyticEvent;
            // A recent-search click uses the entry text as its label, as suggestion clicks do,
            // while the delete tap below uses the fixed label delete with the same kind of index.
            AnalyticsEvent record = SdkHelpers.buildButtonTappedEventWithDefaults(AnalyticsEvent.Companion, entryClick.getEntry(), AnalyticsScreen.RECENT_SEARCH, null, entryClick.getIndex(), 4);
            ((AnalyticsImpl) sink).postEvent(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.RecentSearchEvent.EntryDelete) {
            AnalyticsEvent record = SdkHelpers.buildButtonTappedEventWithDefaults(AnalyticsEvent.Companion, "delete", AnalyticsScreen.RECENT_SEARCH, null, ((AnalyticEvent.RecentSearchEvent.EntryDelete) analyticEvent).getIndex(), 4);
            ((AnalyticsImpl) sink).postEvent(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.RecentSearchEvent.AllClearedClick) {
            AnalyticsEvent record = SdkHelpers.buildButtonTappedEventWithDefaults(AnalyticsEvent.Companion, "clear_all", AnalyticsScreen.RECENT_SEARCH, null, null, 12);
            ((AnalyticsImpl) sink).postEvent(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.PersonalisedSearchChangedEvent) {
            // Toggling personalised search logs the new setting as ON or OFF in the value slot,
            // with no index.
            AnalyticsEvent record = SdkHelpers.buildButtonTappedEventWithDefaults(AnalyticsEvent.Companion, "personalised_search", AnalyticsScreen.SEARCH_BOX, ((AnalyticEvent.PersonalisedSearchChangedEvent) analyticEvent).getEnabled() ? "ON" : "OFF", null, 8);
            ((AnalyticsImpl) sink).postEvent(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.PersonalisedSearchShowInfoPressedEvent) {
            // Opening and closing the info panel are logged under separate labels on the search
            // box screen, neither with a value or index.
            AnalyticsEvent record = SdkHelpers.buildButtonTappedEventWithDefaults(AnalyticsEvent.Companion, "personalised_search_info_opened", AnalyticsScreen.SEARCH_BOX, null, null, 12);
            ((AnalyticsImpl) sink).postEvent(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.PersonalisedSearchCloseInfoPressedEvent) {
            AnalyticsEvent record = SdkHelpers.buildButtonTappedEventWithDefaults(AnalyticsEvent.Companion, "personalised_search_info_closed", AnalyticsScreen.SEARCH_BOX, null, null, 12);
            ((AnalyticsImpl) sink).postEvent(record, false);
        }
        // Unit is returned whether or not a branch matched, so callers cannot tell a dropped event
        // from a posted one.
        return Unit.INSTANCE;
    }
}
