package source;

/**
 * One of several media sources that load ahead of playback, driven together: each reports how
 * far it has buffered and where it loads next, and can be told to load on or to seek.
 */
public interface ViewsHandler {
    /** The buffered position, or Long.MIN_VALUE when there is nothing pending. */
    long getMinTimestamp();

    /** Loads on towards position; returns whether anything was loaded. */
    boolean advanceUntilIdle(long position);

    /** Whether a load is running. */
    boolean hasAnyAvailable();

    /** Where the next load starts, or Long.MIN_VALUE when there is none. */
    long getMinPosition();

    /** Drops what lies past position. */
    void seekTo(long position);
}
