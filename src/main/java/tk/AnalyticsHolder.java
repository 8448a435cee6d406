package tk;

/**
 * Holds the dependencies of the most recently created remove-ads toolbar button (its context,
 * views handler and lifecycle owner, kept in an AnalyticsRepository) for the upgrade sheet that
 * the button opens. Null until a button has been created.
 */
public final class AnalyticsHolder {
    public static Object repository;

    private AnalyticsHolder() {
    }
}
