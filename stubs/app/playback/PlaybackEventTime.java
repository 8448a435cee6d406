// Stand-in for ExoPlayer's AnalyticsListener.EventTime
// (com.google.android.exoplayer2.analytics.AnalyticsListener, 2.15), which no registry here
// serves: when an analytics event happened and at which playback position.
package app.playback;

public final class PlaybackEventTime {
    public final long realtimeMs;
    public final long currentPlaybackPositionMs;

    public PlaybackEventTime(long realtimeMs, long currentPlaybackPositionMs) {
        this.realtimeMs = realtimeMs;
        this.currentPlaybackPositionMs = currentPlaybackPositionMs;
    }
}
