package app.pagecache;

/** A pointer-input node; while enabled, a press resets its interaction tracker. */
public abstract class PointerNodeBase {
    /** Tracks the interactions (presses) in progress on a node. */
    public static final class InteractionTracker {
        public long pressPosition = -1L;

        public void reset() {
            pressPosition = -1L;
        }
    }

    public boolean enabled = true;
    public final InteractionTracker interactionTracker = new InteractionTracker();
}
