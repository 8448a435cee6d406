// Stand-in for ExoPlayer's AnalyticsCollector
// (com.google.android.exoplayer2.analytics.AnalyticsCollector, 2.15), which no registry here
// serves: keeps the time of the latest event of each kind, keyed by event flag.
package app.playback;

import android.util.SparseArray;

public final class PlaybackAnalytics {
    public final SparseArray eventTimes = new SparseArray();
}
