package app.keyboard.components;

import com.qualeren.sdk.analytics.AnalyticEvent;
import com.qualeren.sdk.analytics.AnalyticEvent$RecentSearchEvent$AllClearedClick;
import com.qualeren.sdk.analytics.AnalyticEvent$RecentSearchEvent$AllShown;
import com.qualeren.sdk.analytics.AnalyticEvent$RecentSearchEvent$EntryClick;
import com.qualeren.sdk.analytics.AnalyticEvent$RecentSearchEvent$EntryDelete;

import analytics.Analytics;
import analytics.EventCategory;
import analytics.EventRecord;
import app.support.SdkHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.device2.AnalyticsImpl;
import kotlin.Unit;

/**
 * Maps SDK analytic events to event records and sends each record to the sink. Events of any other
 * type are ignored, and the result is still Unit.
 */
public final class AnalyticEventLogger extends Lambda implements Function1 {
    public final Analytics analyticsSink;

    public AnalyticEventLogger(Analytics analyticsSink) {
        super(1);
        this.analyticsSink = analyticsSink;
    }

    @Override
    public final Object invoke(Object obj) {
        AnalyticEvent analyticEvent = (AnalyticEvent) obj;
        // The sink is cast to AnalyticsImpl at every send, so any other AnalyticsSink
        // implementation throws ClassCastException.
        Analytics sink = this.analyticsSink;
        if (analyticEvent instanceof AnalyticEvent.BrandClickEvent) {
            EventCategory category = EventCategory.BRAND_SUGGESTION;
            AnalyticEvent.BrandClickEvent brandClickEvent = (AnalyticEvent.BrandClickEvent) analyticEvent;
            // Link clicks record the tapped link's URL together with the item's index.
            EventRecord record = SdkHelpers.linkClickEvent("brandSuggestion", category, brandClickEvent.getBrand().getLink().getUrl(), brandClickEvent.getIndex());
            ((AnalyticsImpl) sink).send(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.ProductClickEvent) {
            EventCategory category = EventCategory.PRODUCT_SUGGESTION;
            AnalyticEvent.ProductClickEvent productClickEvent = (AnalyticEvent.ProductClickEvent) analyticEvent;
            EventRecord record = SdkHelpers.linkClickEvent("productSuggestion", category, productClickEvent.getProduct().getLink().getUrl(), productClickEvent.getIndex());
            ((AnalyticsImpl) sink).send(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.ProductShareEvent) {
            // The last argument tracks which optional arguments are null. It is 12 when both are
            // null, 4 when only the fourth is null, and 8 when only the fifth is null. Keep these
            // in step when changing the arguments.
            EventRecord record = SdkHelpers.actionEvent(EventRecord.Companion, "productShare", EventCategory.SEARCH_BOX, null, null, 12);
            ((AnalyticsImpl) sink).send(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.QuickLinkClickEvent) {
            EventCategory category = EventCategory.QUICK_LINKS;
            AnalyticEvent.QuickLinkClickEvent quickLinkClickEvent = (AnalyticEvent.QuickLinkClickEvent) analyticEvent;
            String title = quickLinkClickEvent.getQuickLink().getTitle();
            // A quick link without a title is replaced with an empty string, so linkClickEvent
            // never receives null.
            if (title == null) {
                title = "";
            }
            EventRecord record = SdkHelpers.linkClickEvent(title, category, quickLinkClickEvent.getQuickLink().getLink().getUrl(), quickLinkClickEvent.getIndex());
            ((AnalyticsImpl) sink).send(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.SuggestionClickEvent) {
            EventRecord record = SdkHelpers.actionEvent(EventRecord.Companion, ((AnalyticEvent.SuggestionClickEvent) analyticEvent).getSuggestion(), EventCategory.SUGGESTION, null, ((AnalyticEvent.SuggestionClickEvent) analyticEvent).getIndex(), 4);
            ((AnalyticsImpl) sink).send(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.SuggestionBoxShownEvent) {
            // The personalised-search flag is carried as screen_type on the search-box screen
            // event.
            String screenType = ((AnalyticEvent.SuggestionBoxShownEvent) analyticEvent).isPersonalisedSearchEnabled() ? "personalised_search" : "personalised_search_off";
            EventRecord record = SdkHelpers.screenEvent(EventCategory.SEARCH_BOX, null);
            record.put("screen_type", screenType);
            ((AnalyticsImpl) sink).send(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.QuickLinksShownEvent) {
            EventRecord record = SdkHelpers.screenEvent(EventCategory.QUICK_LINKS, null);
            ((AnalyticsImpl) sink).send(record, false);
        } else if (analyticEvent instanceof AnalyticEvent$RecentSearchEvent$AllShown) {
            EventRecord record = SdkHelpers.screenEvent(EventCategory.RECENT_SEARCH, null);
            ((AnalyticsImpl) sink).send(record, false);
        } else if (analyticEvent instanceof AnalyticEvent$RecentSearchEvent$EntryClick) {
            AnalyticEvent$RecentSearchEvent$EntryClick entryClick = (AnalyticEvent$RecentSearchEvent$EntryClick) analyticEvent;
            // Entry clicks log the entry text with its index. Deletes log the fixed name "delete"
            // and only the index.
            EventRecord record = SdkHelpers.actionEvent(EventRecord.Companion, entryClick.getEntry(), EventCategory.RECENT_SEARCH, null, entryClick.getIndex(), 4);
            ((AnalyticsImpl) sink).send(record, false);
        } else if (analyticEvent instanceof AnalyticEvent$RecentSearchEvent$EntryDelete) {
            EventRecord record = SdkHelpers.actionEvent(EventRecord.Companion, "delete", EventCategory.RECENT_SEARCH, null, ((AnalyticEvent$RecentSearchEvent$EntryDelete) analyticEvent).getIndex(), 4);
            ((AnalyticsImpl) sink).send(record, false);
        } else if (analyticEvent instanceof AnalyticEvent$RecentSearchEvent$AllClearedClick) {
            EventRecord record = SdkHelpers.actionEvent(EventRecord.Companion, "clear_all", EventCategory.RECENT_SEARCH, null, null, 12);
            ((AnalyticsImpl) sink).send(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.PersonalisedSearchChangedEvent) {
            // The toggle state is sent as "ON" or "OFF" in the fourth argument.
            EventRecord record = SdkHelpers.actionEvent(EventRecord.Companion, "personalised_search", EventCategory.SEARCH_BOX, ((AnalyticEvent.PersonalisedSearchChangedEvent) analyticEvent).getEnabled() ? "ON" : "OFF", null, 8);
            ((AnalyticsImpl) sink).send(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.PersonalisedSearchShowInfoPressedEvent) {
            EventRecord record = SdkHelpers.actionEvent(EventRecord.Companion, "personalised_search_info_opened", EventCategory.SEARCH_BOX, null, null, 12);
            ((AnalyticsImpl) sink).send(record, false);
        } else if (analyticEvent instanceof AnalyticEvent.PersonalisedSearchCloseInfoPressedEvent) {
            EventRecord record = SdkHelpers.actionEvent(EventRecord.Companion, "personalised_search_info_closed", EventCategory.SEARCH_BOX, null, null, 12);
            ((AnalyticsImpl) sink).send(record, false);
        }
        return Unit.INSTANCE;
    }
}
