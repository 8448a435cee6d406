package app.runtime;

/** Identifies a value provided down the tree; compared by identity. */
public final class LocalKey {
    public final String name;

    public LocalKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
