package app.analytics;

/** The keyboard's analytics counters (typing, sends, inserted vibes); callers reach the members through the implementation. */
public interface KeyboardAnalytics {
}
