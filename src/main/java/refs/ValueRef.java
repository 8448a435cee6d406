package refs;

/** A mutable holder for one value, shared between code that sets it and code that reads it later. */
public final class ValueRef {
    public Object value;

    public String toString() {
        return String.valueOf(value);
    }
}
