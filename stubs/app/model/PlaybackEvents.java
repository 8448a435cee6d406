// Stand-in for ExoPlayer's AnalyticsListener.Events
// (com.google.android.exoplayer2.analytics.AnalyticsListener, 2.15), which no registry here
// serves: the event flags of one batch and the time of each.
package app.model;

import android.util.SparseArray;

import app.events.EventFlags;

public final class PlaybackEvents {
    public EventFlags flags;
    public SparseArray eventTimes;
}
