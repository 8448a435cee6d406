package app.model;

/**
 * A value with its name.
 */
public final class NamedValue<N, V> {
    public final N name;
    public final V value;

    public NamedValue(N name, V value) {
        this.name = name;
        this.value = value;
    }
}
