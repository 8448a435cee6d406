package connector;

import android.os.Bundle;

/** Stand-in for Firebase's analytics connector interface: logs an event from an origin. */
public interface EventConnector {
    void logEvent(String origin, String name, Bundle params);
}
