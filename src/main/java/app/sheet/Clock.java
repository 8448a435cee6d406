package app.sheet;

/** The time source of the upgrade sheet's ad-free cooldown. */
public interface Clock {
    /** The current wall-clock time in milliseconds since the epoch (UTC). */
    long currentTimeMillis();
}
