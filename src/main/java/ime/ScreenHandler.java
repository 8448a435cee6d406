package ime;

import analytics.AnalyticsScreen;

/**
 * A screen shown inside the keyboard: its views are built in onViewCreated and released in
 * onDestroy. getScreenMetadata names the screen for the screen-shown event, or null when the
 * screen tracks that event itself.
 */
public interface ScreenHandler extends app.keyboard.components.StackEntry {

    AnalyticsScreen getScreenMetadata();

    void onViewCreated();

    void onDestroy();

    /** On the keyboard's TaskStack, being pushed builds the screen's views. */
    @Override
    default void onPush() {
        onViewCreated();
    }

    /** Being popped releases them. */
    @Override
    default void onPop() {
        onDestroy();
    }

    @Override
    default AnalyticsScreen getScreen() {
        return getScreenMetadata();
    }
}
