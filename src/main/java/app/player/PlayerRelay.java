package app.player;

import app.analytics.StateCollector;

/** Hands player events on to the analytics collector of the player. */
public final class PlayerRelay {
    public final StateCollector collector;

    public PlayerRelay(StateCollector collector) {
        this.collector = collector;
    }
}
