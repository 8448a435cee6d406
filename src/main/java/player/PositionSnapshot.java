package player;

/** A player's position at one moment: the window and period it is in and the position there. */
public final class PositionSnapshot {
    public final Object windowUid;
    public final int periodIndex;
    public final long positionMs;

    public PositionSnapshot(Object windowUid, int periodIndex, long positionMs) {
        this.windowUid = windowUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
    }
}
