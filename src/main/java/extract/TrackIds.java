package extract;

/** Hands out track ids: prefix * 256 + n, advancing by step on each advance(). */
public final class TrackIds {
    private final int firstId;
    private final int step;
    private boolean started;
    public int currentId;

    public TrackIds(int prefix, int firstId, int step) {
        this.firstId = (prefix == Integer.MIN_VALUE ? 0 : prefix * 256) + firstId;
        this.step = step;
        this.currentId = Integer.MIN_VALUE;
    }

    /** Moves to the next id. */
    public void advance() {
        currentId = started ? currentId + step : firstId;
        started = true;
    }

    /** Throws if advance() was never called. */
    public void verify() {
        if (!started) {
            throw new IllegalStateException("advance() must be called before reading the id");
        }
    }
}
