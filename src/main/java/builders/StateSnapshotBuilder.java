package builders;

/** The values a StateSnapshot is made from: whether it is active, its label and its StateFlags. */
public class StateSnapshotBuilder {
    public boolean active;
    public Object label;
    public Object state;

    public StateSnapshotBuilder() {
    }

    public StateSnapshotBuilder(boolean active, Object label, Object state) {
        this.active = active;
        this.label = label;
        this.state = state;
    }

    public StateSnapshotBuilder setActive(boolean active) {
        this.active = active;
        return this;
    }

    public StateSnapshotBuilder setLabel(Object label) {
        this.label = label;
        return this;
    }

    public StateSnapshotBuilder setState(Object state) {
        this.state = state;
        return this;
    }
}
