package app.text;

/** The wall clock the typing sessions stamp their events with. */
public final class Clock {
    /** The system clock. */
    public static final Clock SYSTEM = new Clock();

    private Clock() {}

    /** The current time in milliseconds since the epoch (UTC). */
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
