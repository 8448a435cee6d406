/*
 * One of the UpgradeState values, a singleton: any two FreeState objects compare equal, share one
 * fixed hash code and print as "Free".
 */
package app.sheet;

public final class FreeState implements UpgradeState {
    public static final FreeState instance;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof FreeState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -149622340;
    }

    @Override
    public final String toString() {
        return "Free";
    }

    static {
        FreeState freeState = new FreeState();
        instance = freeState;
    }
}
