/*
 * Immutable enabled flag plus a count copied from a StateConfig; a null source throws.
 */
package app.state;

import config.StateConfig;

public final class StateFlags {
    public final boolean enabled;

    public final int count;

    public StateFlags(boolean enabled, StateConfig source) {
        this.enabled = enabled;
        this.count = source.count;
    }
}
