/*
 * Immutable copy of a builder's active flag, label and flags. The label and state are cast, so a
 * builder holding other non-null types throws ClassCastException.
 */
package app.state;

import builders.StateSnapshotBuilder;

public final class StateSnapshot {

    public final boolean active;

    public final String label;

    public final StateFlags state;

    public StateSnapshot(StateSnapshotBuilder source) {
        this.active = source.active;
        this.label = (String) source.label;
        Object c = source.state;

        this.state = (StateFlags) c;
    }
}
