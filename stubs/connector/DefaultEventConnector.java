package connector;

import android.os.Bundle;

/**
 * Stand-in for Firebase's analytics connector: Firebase Analytics is not part of this build, so
 * logged events go nowhere.
 */
public class DefaultEventConnector implements EventConnector {
    @Override
    public void logEvent(String origin, String name, Bundle params) {
    }
}
