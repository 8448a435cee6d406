package app.keyboard.components;

/**
 * A screen on the keyboard's {@link TaskStack}: told when it is pushed on top and when it is
 * popped (replaced by a push or dropped by clear).
 */
public interface StackEntry {
    void onPush();

    void onPop();

    /** The screen reported in analytics while this entry is on top; null for an entry without one. */
    default analytics.AnalyticsScreen getScreen() {
        return null;
    }
}
