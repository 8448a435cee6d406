/*
 * Marker interface for upgrade states, implemented here by the FreeState and UpgradedState
 * singletons.
 */
package app.sheet;

public interface UpgradeState {
}
