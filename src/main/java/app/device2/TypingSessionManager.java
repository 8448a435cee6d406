package app.device2;

import app.functions.CoroutineSupplier;
import app.logging.Logger;
import app.logging.LoggerHolder;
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

    /**
     * Nothing happens when no session is active. Otherwise it stamps lastEventTime, gives pair and
     * session to onEnd if set, then clears the session.
     */
    public final void endSession(PreferenceStore pair) {
        Logger logger = LoggerHolder.logger;
        pair.toString();
        Object[] args = new Object[0];
        logger.getClass();
        Logger.logEnter(args);
        TypingSession session = this.session;
        if (session != null) {
            Clock clock = ImageUtils.heightPattern;
            session.lastEventTime = System.currentTimeMillis();
            Logger.logExit();
            CoroutineSupplier onEndAction = this.onEnd;
            if (onEndAction != null) {
                onEndAction.invoke(pair, session);
            }
            // The session is cleared only after onEnd returns. If onEnd throws, the session stays
            // set.
            this.session = null;
        }
    }
}
