package app.analytics;

import internal.adapters.TaskStateHolder;

import player.PlaybackSession;

/**
 * The player's analytics collector: the playback session it reads and the holder of the media
 * periods queued, playing and reading.
 */
public final class StateCollector {
    public final PlaybackSession session;
    public final TaskStateHolder stateHolder;

    public StateCollector(PlaybackSession session, TaskStateHolder stateHolder) {
        this.session = session;
        this.stateHolder = stateHolder;
    }
}
