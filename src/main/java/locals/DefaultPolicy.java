package locals;

/** The structural-equality policy: a new value counts as a change unless it equals() the old one. */
public final class DefaultPolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    private DefaultPolicy() {
    }

    public boolean equivalent(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public String toString() {
        return "StructuralEqualityPolicy";
    }
}
