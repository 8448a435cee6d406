package pool;

import javax.inject.Provider;

/**
 * The one process-wide object pool: a pool of at most maxPoolSize objects that the SDK graph binds
 * as a provider of itself.
 */
public final class SharedPool extends ObjectPool implements Provider<Object> {
    public SharedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public Object get() {
        return this;
    }
}
