package recycling;

import androidx.core.util.Pools;

import kotlin.jvm.functions.Function0;

/**
 * A thread-safe pool of up to size objects that creates a new one from the factory when empty.
 */
public final class ObjectPool {
    private final Pools.SynchronizedPool<Object> pool;
    private final Function0<?> factory;

    private ObjectPool(int size, Function0<?> factory) {
        this.pool = new Pools.SynchronizedPool<>(size);
        this.factory = factory;
    }

    public static ObjectPool create(int size, Function0<?> factory) {
        return new ObjectPool(size, factory);
    }

    public Object acquire() {
        Object item = pool.acquire();
        return item != null ? item : factory.invoke();
    }

    public boolean release(Object item) {
        return pool.release(item);
    }
}
