package playback;

/** How a media load went: its task id, elapsed time and bytes loaded. */
public final class LoadEventDetails {
    public final long loadTaskId;
    public final long loadDurationMs;
    public final long bytesLoaded;

    public LoadEventDetails(long loadTaskId, long loadDurationMs, long bytesLoaded) {
        this.loadTaskId = loadTaskId;
        this.loadDurationMs = loadDurationMs;
        this.bytesLoaded = bytesLoaded;
    }
}
