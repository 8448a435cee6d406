package app.keyboard.components;

import analytics.AnalyticsScreen;

/**
 * A keyboard panel's presenter as its toolbar button drives it: bind shows the panel and starts
 * its work, unbind stops the work and clears the panel.
 */
public interface ViewContract extends StackEntry {
    /** Shows the panel and starts loading its content. */
    void bind();

    /** Stops what bind started and clears the panel. */
    void unbind();

    /** The screen reported in analytics while the panel shows. */
    AnalyticsScreen getScreen();

    /** On the navigator's stack, being pushed binds the panel. */
    @Override
    default void onPush() {
        bind();
    }

    /** Being popped unbinds it. */
    @Override
    default void onPop() {
        unbind();
    }
}
