/*
 * A singleton sheet state: any two CloseState objects compare equal, share one fixed hash code and
 * print as "Close", so callers share the static instance.
 */
package app.sheet;

public final class CloseState implements SheetState {
    public static final CloseState instance;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof CloseState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return -729918399;
    }

    @Override
    public final String toString() {
        return "Close";
    }

    static {
        CloseState closeState = new CloseState();
        instance = closeState;
    }
}
