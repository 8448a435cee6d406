/*
 * Contract for a clock that gives both a wall-clock time and a monotonic time in milliseconds.
 */
package app.clock;

public interface TimeSource {
    long getCurrentTimeMs();

    long getMonotonicTimeMs();
}
