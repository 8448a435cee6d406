// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate), which no registry here serves.
package com.google.ads.interactivemedia.v3.api.player;

/** A player's position and duration in milliseconds. */
public final class VideoProgressUpdate {
    public static final VideoProgressUpdate VIDEO_TIME_NOT_READY = new VideoProgressUpdate(-1L, -1L);

    private final long currentTimeMs;
    private final long durationMs;

    public VideoProgressUpdate(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }

    public long getCurrentTimeMs() { return currentTimeMs; }

    public long getDurationMs() { return durationMs; }
}
