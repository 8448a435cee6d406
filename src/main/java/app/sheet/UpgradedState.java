/*
 * The UpgradeState value for an upgraded user, a singleton: any two UpgradedState objects compare
 * equal, share one fixed hash code and print as "Upgraded".
 */
package app.sheet;

public final class UpgradedState implements UpgradeState {
    public static final UpgradedState instance;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof UpgradedState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1279352088;
    }

    @Override
    public final String toString() {
        return "Upgraded";
    }

    static {
        UpgradedState upgradedState = new UpgradedState();
        instance = upgradedState;
    }
}
