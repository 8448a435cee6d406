package app.keyboard.components;

import analytics.AnalyticsScreen;

/**
 * A screen the keyboard's navigator shows over the keys (live scores, vibes): attached when it is
 * pushed, detached when it is popped. Its latest analytics screen names it in the events posted
 * while it shows.
 */
public interface Task extends StackEntry {
    void attach();

    void detach();

    /** Pushed on the TaskStack: the screen attaches. */
    @Override
    default void onPush() {
        attach();
    }

    /** Popped from the TaskStack: the screen detaches. */
    @Override
    default void onPop() {
        detach();
    }

    AnalyticsScreen getLatestAnalyticsScreen();
}
