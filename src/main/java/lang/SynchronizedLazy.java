/*
 * Once set, getValue returns the volatile value without locking; otherwise it locks and checks
 * again, so threads that raced in reuse the first result.
 */
package lang;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's thread-safe lazy value (lazy { ... } in SYNCHRONIZED mode): the initializer runs at most
 * once, under this object's lock, and is dropped after it has produced the value.
 */
public final class SynchronizedLazy implements Lazy<Object>, Serializable {
    /**
     * A private marker, so a null result from the initializer still counts as initialized.
     */
    private static final Object UNINITIALIZED = new Object();

    private Function0<?> initializer;
    private volatile Object value = UNINITIALIZED;
    private final Object lock;

    public SynchronizedLazy(Function0<?> initializer) {
        this(initializer, null);
    }

    public SynchronizedLazy(Function0<?> initializer, Object lock) {
        if (initializer == null) {
            throw new NullPointerException("initializer");
        }
        this.initializer = initializer;
        // A null lock makes this object the monitor; passing a shared lock makes several values
        // run their initializers one at a time.
        this.lock = lock == null ? this : lock;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return current;
        }
        synchronized (lock) {
            current = value;
            if (current == UNINITIALIZED) {
                current = initializer.invoke();
                value = current;
                // Clearing the initializer frees what it captured; it is read only while value
                // still holds the marker.
                initializer = null;
            }
            return current;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
