package analytics;

/** The app's analytics sink: screens and actions are posted to it as events and handed on to its consumers. */
public interface Analytics {

    /** Posts the event; with onlyOnce set, an event of the same name is sent only the first time. */
    void postEvent(AnalyticsEvent event, boolean onlyOnce);

    /** Posts the event every time it happens. */
    default void track(AnalyticsEvent event) {
        postEvent(event, false);
    }

    /** Same as postEvent. */
    default void track(AnalyticsEvent event, boolean onlyOnce) {
        postEvent(event, onlyOnce);
    }
}
