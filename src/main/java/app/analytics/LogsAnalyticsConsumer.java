package app.analytics;

import analytics.AnalyticsEvent;
import app.core.AppLog;

/**
 * The analytics consumer that writes every event, error and user-property change to the app log,
 * so they can be followed in the debug output next to the other consumers' work.
 */
public final class LogsAnalyticsConsumer implements AnalyticsConsumer {

    @Override
    public void onEvent(AnalyticsEvent event) {
        AppLog.logDebug("Analytics event: " + event);
    }

    @Override
    public void onError(Throwable throwable) {
        AppLog.logException("Analytics error", throwable);
    }

    @Override
    public void onUserProperty(String name, String value) {
        AppLog.logDebug("Analytics property " + name + " = " + value);
    }
}
