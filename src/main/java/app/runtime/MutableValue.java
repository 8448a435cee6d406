/*
 * Holds one object, possibly null, that threads read and replace; volatile makes each write
 * visible to readers.
 */
package app.runtime;

/** A mutable state value. */
public class MutableValue {
    private volatile Object value;

    public MutableValue(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
