package storage;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

/**
 * A memoized function of a lock-based storage: the first call for an argument computes the result
 * under the storage's lock, and later calls return the kept result.
 */
public final class MemoizedFunctionImpl implements MemoizedFunction {
    private final Object lock;
    private final Function1 compute;
    private final ConcurrentHashMap<Object, Object> results = new ConcurrentHashMap<>();

    public MemoizedFunctionImpl(Object lock, Function1 compute) {
        this.lock = lock;
        this.compute = compute;
    }

    @Override
    public Object invoke(Object argument) {
        Object result = results.get(argument);
        if (result != null) {
            return result;
        }
        synchronized (lock) {
            result = results.get(argument);
            if (result == null) {
                result = compute.invoke(argument);
                results.put(argument, result);
            }
            return result;
        }
    }
}
