/*
 * Wraps one kotlinx.coroutines Mutex and passes each call shown here (isLocked, tryLock, lock,
 * onLock, holdsLock, unlock) straight to it, so locking behaves exactly as that library's mutex
 * does; only toString adds a prefix.
 */
package sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * A PageMutex backed by kotlinx.coroutines' own mutex; locked from creation when the flag is
 * set (released once the dependency registers).
 */
public final class PageJob implements PageMutex {
    private final Mutex delegate;

    public PageJob(boolean locked) {
        // With locked true, the mutex starts out held, so lock and tryLock wait or fail until
        // something calls unlock.
        this.delegate = MutexKt.Mutex(locked);
    }

    @Override
    public boolean isLocked() {
        return delegate.isLocked();
    }

    @Override
    public boolean tryLock(Object owner) {
        return delegate.tryLock(owner);
    }

    @Override
    public Object lock(Object owner, Continuation<? super Unit> continuation) {
        // Seen from Java, this suspend call returns Unit when the lock is taken at once, or the
        // coroutine suspension marker when the caller must wait; the continuation is resumed
        // later.
        return delegate.lock(owner, continuation);
    }

    @Override
    public SelectClause2<Object, Mutex> getOnLock() {
        return delegate.getOnLock();
    }

    @Override
    public boolean holdsLock(Object owner) {
        return delegate.holdsLock(owner);
    }

    @Override
    public void unlock(Object owner) {
        delegate.unlock(owner);
    }

    @Override
    public String toString() {
        return "PageJob[" + delegate + "]";
    }
}
