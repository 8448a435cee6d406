package app.search;

import static app.search.SearchWidgetPresenterTest.*;
import static org.junit.Assert.*;

import android.view.View;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.analytics.AnalyticEvent;
import com.qualeren.sdk.internal.framework.data.ClientPreferences;
import com.qualeren.sdk.search.MochaPrivateSearchWidget;
import com.qualeren.sdk.search.MochaSearchWidget;
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.util.ReflectionHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The search widget's private search, in a browser's address field after a real sync. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class PrivateSearchTest {

    /** The settings menu turns search off; the private-search panel, its info card and feedback popup show. */
    @Test
    public void searchOffShowsThePrivateSearchPanelAndItsFeedbackPopup() throws Exception {
        MochaSearchWidget widget = startInAddressField();
        List<Object> events = new ArrayList<>();
        MochaSdk.Analytics().analyticEventLiveData().observeForever(events::add);
        window.findViewById(R.id.mocha_settings_cogwheel).performClick();
        idle(5);
        widget.livePopupMenu.getMenu().performIdentifierAction(R.id.action_search_off, 0);
        idle(10);
        ClientPreferences preferences = ReflectionHelpers.getField(widget.getViewModel$keyboard_sdk_release(), "preferences");
        assertEquals(Boolean.TRUE, preferences.privateSearchOn.getValue());
        assertTrue(events.contains(new AnalyticEvent.PersonalisedSearchChangedEvent(false)));
        MochaPrivateSearchWidget panel = window.findViewById(R.id.private_search);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, window.findViewById(R.id.main_content).getVisibility());
        panel.binding.feedbackButton.performClick();
        idle(5);
        assertEquals(View.VISIBLE, panel.binding.mochaSearchFeedbackPopup.getVisibility());
        assertEquals(0.5f, panel.binding.feedbackButton.getAlpha(), 0f);
        // A tap on the popup closes it; the button is usable again.
        panel.binding.mochaSearchFeedbackPopup.performClick();
        idle(5);
        assertEquals(View.GONE, panel.binding.mochaSearchFeedbackPopup.getVisibility());
        assertTrue(panel.binding.feedbackButton.isEnabled());
        // Its info card closes (remembered and logged); a tap on the title shows it again.
        panel.binding.closeIcon.performClick();
        idle(5);
        assertEquals(View.GONE, panel.binding.activateLayout.getVisibility());
        assertEquals(Boolean.TRUE, preferences.privateSearchInfo.getValue());
        assertTrue(events.contains(AnalyticEvent.PersonalisedSearchCloseInfoPressedEvent.INSTANCE));
        panel.binding.titleView.performClick();
        idle(5);
        assertEquals(View.VISIBLE, panel.binding.activateLayout.getVisibility());
        assertEquals(Boolean.FALSE, preferences.privateSearchInfo.getValue());
        assertTrue(events.contains(AnalyticEvent.PersonalisedSearchShowInfoPressedEvent.INSTANCE));
        // Its switch row turns personalised search back on and shows the results again.
        panel.binding.switchLayout.performClick();
        idle(5);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(Boolean.FALSE, preferences.privateSearchOn.getValue());
    }
}
