package app.analytics;

import analytics.AnalyticsEvent;

/** Receives every analytics event and user-property change (for example the Firebase forwarder). */
public interface AnalyticsConsumer {

    void onEvent(AnalyticsEvent event);

    void onError(Throwable throwable);

    /** A null value means the property was removed. */
    void onUserProperty(String name, String value);

    /** Same as onUserProperty, under the name the analytics store calls. */
    default void onProperty(String name, String value) {
        onUserProperty(name, value);
    }
}
