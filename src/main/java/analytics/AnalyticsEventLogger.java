package analytics;

import android.os.Bundle;

/** Logs a crash-reporting event ("_ae") to the analytics connector. */
public interface AnalyticsEventLogger {
    void logClxEvent(Bundle params);
}
