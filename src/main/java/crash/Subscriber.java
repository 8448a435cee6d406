package crash;

/**
 * A component that subscribes to app session changes (e.g. crash reporting) and is told the new
 * session; declares no members here.
 */
public interface Subscriber {
}
