package ime;

import analytics.AnalyticsScreen;

/**
 * A screen shown inside the keyboard: its views are built in onViewCreated and released in
 * onDestroy. getScreenMetadata names the screen for the screen-shown event, or null when the
 * screen tracks that event itself.
 */
public interface ScreenHandler {

    AnalyticsScreen getScreenMetadata();

    void onViewCreated();

    void onDestroy();
}
