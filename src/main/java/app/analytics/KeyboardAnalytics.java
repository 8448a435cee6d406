package app.analytics;

/** The keyboard's analytics counters (typing, sends, inserted vibes); callers reach the members through the implementation. */
public interface KeyboardAnalytics {
    /** Adds one to the named counter (sent with the others when the session's counters are flushed). */
    void incrementCounter(String name);
}
