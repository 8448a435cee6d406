package app.state;

/**
 * A receiver of text updates: keeps the latest text it was given, for whoever reads it later.
 */
public class StateHolder {
    private volatile String state;

    /** Replaces the kept text with text. */
    public void updateState(String text) {
        this.state = text;
    }

    /** The latest text given to updateState, or null before the first update. */
    public String getState() {
        return this.state;
    }
}
