package app.sheet;

/**
 * Gives the upgrade sheet its analytics (see AnalyticsHolder).
 */
public interface AnalyticsProvider {
}
