package app.keyboard.components;

import analytics.AnalyticsScreen;

/**
 * A keyboard screen's presenter, shown through the {@link TaskStack}: attached when pushed on top
 * and detached when popped.
 */
public interface Presenter extends StackEntry {
    /** Builds and shows the screen. */
    void attach();

    /** Hides the screen and releases what attach registered. */
    void detach();

    /** Called after detach, once the screen is gone. */
    default void onDetach() {
    }

    /** The screen reported in analytics while this presenter shows. */
    AnalyticsScreen getAnalyticsScreen();

    @Override
    default void onPush() {
        attach();
    }

    @Override
    default void onPop() {
        detach();
        onDetach();
    }
}
