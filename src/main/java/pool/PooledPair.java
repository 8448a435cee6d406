package pool;

/** A reusable pair of references, cleared and returned to its pool after use. */
public final class PooledPair {
    public Object first;
    public Object second;
}
