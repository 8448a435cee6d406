/*
 * Tracks the current TypingSession and closes it. endSession stamps the session's last event time,
 * passes the pair and the session to onEnd when it is set, then clears the session so a second
 * call finds none.
 */
package app.device2;

import functions.CoroutineSupplier;
import mq.a_2;
import mq.b_2;
import app.session.SessionQueue;
import app.text.Clock;

import com.qualeren.sdk.internal.ImageUtils;

public final class TypingSessionManager {
    public TypingSession session;
    public CoroutineSupplier onEnd;

    public final SessionQueue queue = new SessionQueue();

    public TypingSessionManager() {
        queue.enabled = true;
    }

    public final void endSession(kotlin.Pair pair) {
        a_2 logger = b_2.a;
        pair.toString();
        Object[] args = new Object[0];
        logger.getClass();
        a_2.a(args);
        TypingSession session = this.session;
        if (session != null) {
            Clock clock = Clock.SYSTEM;
            session.lastEventTime = System.currentTimeMillis();
            a_2.a();
            CoroutineSupplier onEndAction = this.onEnd;
            if (onEndAction != null) {
                onEndAction.invoke(pair, session);
            }
            // Cleared only after the callback, so onEnd runs while the session is still current.
            this.session = null;
        }
    }
}
