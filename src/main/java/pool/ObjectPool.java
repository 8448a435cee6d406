package pool;

import androidx.core.util.Pools;

/**
 * A thread-safe pool of reusable objects holding at most maxPoolSize of them (AndroidX's
 * synchronized pool): acquire hands out a pooled object or null, release gives one back.
 */
public class ObjectPool extends Pools.SynchronizedPool<Object> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
