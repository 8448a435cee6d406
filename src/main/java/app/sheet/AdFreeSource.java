package app.sheet;

/**
 * Answers whether ad-free mode is on (see AdFreeStatus).
 */
public interface AdFreeSource extends UpgradeStateProvider {
}
