package app.dispatch;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value made once, on first use, by the given initializer (as Kotlin's synchronized lazy): the
 * first getValue() runs it under a lock, later calls return what it made.
 */
public final class Dispatcher implements Lazy<Object> {
    private static final Object UNSET = new Object();

    private Function0<?> initializer;
    private volatile Object value = UNSET;

    public Dispatcher(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object result = value;
        if (result != UNSET) {
            return result;
        }
        synchronized (this) {
            result = value;
            if (result == UNSET) {
                result = initializer.invoke();
                value = result;
                initializer = null;
            }
            return result;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
