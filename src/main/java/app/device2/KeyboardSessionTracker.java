package app.device2;

/**
 * Follows the typing of one keyboard session: each commit of characters goes into the current
 * typing session (started on the first commit) of its TypingSessionManager.
 */
public final class KeyboardSessionTracker {
    public final TypingSessionManager sessionManager;

    public KeyboardSessionTracker(TypingSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    /** Records committed text: the session's text grows by text and its key count by its length. */
    public static void onCharactersCommitted(KeyboardSessionTracker tracker, CharSequence text) {
        TypingSessionManager manager = tracker.sessionManager;
        TypingSession session = manager.session;
        if (session == null) {
            session = new TypingSession(System.currentTimeMillis());
            manager.session = session;
        }
        session.text = new StringBuilder(session.text).append(text).toString();
        session.keyCount += text.length();
        session.lastEventTime = System.currentTimeMillis();
    }
}
