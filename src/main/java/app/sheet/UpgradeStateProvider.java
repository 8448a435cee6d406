package app.sheet;

/**
 * Answers whether the user is in the ad-free period bought through the upgrade sheet (see
 * AdFreeStatus.isAdFree).
 */
public interface UpgradeStateProvider {
    boolean isAdFree();
}
