package storage;

import kotlin.jvm.functions.Function1;

/** Kotlin reflection's LockBasedStorageManager: memoized functions that compute under one lock. */
public final class LockBasedStorage implements StorageProvider {
    private final Object lock = new Object();

    /** A function that computes each argument's result with compute once and keeps it. */
    public MemoizedFunction memoize(Function1 compute) {
        return new MemoizedFunctionImpl(lock, compute);
    }
}
