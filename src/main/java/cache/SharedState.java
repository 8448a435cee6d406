package cache;

/** A value shared between several views of it; kind and flags say what it holds. */
public final class SharedState {
    public final int kind;
    public final int flags;
    public volatile Object value;

    public SharedState(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
