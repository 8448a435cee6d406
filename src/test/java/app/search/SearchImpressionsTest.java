package app.search;

import static app.search.SearchWidgetPresenterTest.*;
import static org.junit.Assert.*;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.Suggestion;
import com.qualeren.sdk.analytics.AnalyticEvent;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;
import com.qualeren.sdk.search.MochaSearchWidget;
import com.qualeren.sdk.search.internal.impressions.ImpressionKey;
import com.qualeren.sdk.search.internal.impressions.ImpressionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The search widget's impressions, in a browser's address field after a real sync. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class SearchImpressionsTest {

    /** The items the widget's lists show are recorded as impressions, per item type. */
    @Test
    public void shownQuickLinksAndResultsAreRecordedAsImpressions() throws Exception {
        MochaSearchWidget widget = startInAddressField();
        List<Object> events = new ArrayList<>();
        MochaSdk.Analytics().analyticEventLiveData().observeForever(events::add);
        Map<ImpressionKey, Collection<?>> seen = widget.getSearchImpressions$keyboard_sdk_release().impressions;
        // With nothing typed the synced quick links show and are seen.
        assertFalse(seen.get(ImpressionType.QUICK_LINK).isEmpty());
        // Each quick link drawn counts one impression in the analytics that rank the quick links.
        idle(10);
        assertNotEquals("[0]", rows("SELECT count(*) FROM analytics WHERE impressions = 1 AND clicks = 0"));
        for (char c : "sho".toCharArray()) {
            tap(ime, c);
        }
        ime.onUpdateSelection(0, 0, 3, 3, -1, -1);
        idle(40);
        assertTrue(seen.get(ImpressionType.SUGGESTION).contains(new Suggestion("shoes").hashCode()));
        assertEquals(1, seen.get(ImpressionType.BRAND).size());
        // The drawn brand row counts one impression in the analytics.
        assertEquals("[1]", rows("SELECT impressions FROM analytics WHERE uid = 'b4'"));
        assertTrue(events.contains(new AnalyticEvent.SuggestionBoxShownEvent(true)));
        // The submitted search shows among the recent searches once the text is gone.
        tap(ime, '\n');
        for (int i = 0; i < 3; i++) {
            tap(ime, -5);
        }
        ime.onUpdateSelection(3, 3, 0, 0, -1, -1);
        idle(20);
        assertTrue(seen.get(ImpressionType.RECENT_SEARCH).contains("sho".hashCode()));
        // Recent searches and quick links shown, and "Clear all", reach the SDK's analytic events.
        assertTrue(events.contains(AnalyticEvent.RecentSearchEvent.AllShown.INSTANCE));
        window.findViewById(R.id.mocha_settings_cogwheel).performClick();
        idle(5);
        widget.livePopupMenu.getMenu().performIdentifierAction(R.id.action_clear_all, 0);
        idle(5);
        assertTrue(events.contains(AnalyticEvent.RecentSearchEvent.AllClearedClick.INSTANCE));
        assertTrue(events.contains(AnalyticEvent.QuickLinksShownEvent.INSTANCE));
    }
}
