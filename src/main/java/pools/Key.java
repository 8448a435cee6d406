package pools;

/** A pooled lookup key: offer hands the key back to its pool once the map no longer needs it. */
public interface Key {
    /** Returns this key to the pool it came from. */
    void offer();
}
