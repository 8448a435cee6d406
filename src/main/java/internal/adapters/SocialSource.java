package internal.adapters;

/**
 * The playback analytics event time an analytics listener call carries (which timeline, window
 * and period the event belongs to); the adapters here only pass it along.
 */
public final class SocialSource {
    public final long realtimeMs;
    public final int windowIndex;

    public SocialSource(long realtimeMs, int windowIndex) {
        this.realtimeMs = realtimeMs;
        this.windowIndex = windowIndex;
    }
}
