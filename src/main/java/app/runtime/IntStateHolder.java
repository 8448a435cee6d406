/*
 * Holds one int that threads read and overwrite; volatile makes each write visible to later reads.
 */
package app.runtime;

/** A mutable int state. */
public final class IntStateHolder {
    private volatile int value;

    public IntStateHolder(int value) {
        this.value = value;
    }

    public int read() {
        return value;
    }

    public void write(int value) {
        this.value = value;
    }
}
