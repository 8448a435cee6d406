package i6;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Glide's DiskCacheWriteLocker.WriteLock (package-private in Glide), under the name the code
 * calls: a the lock, b the number of threads interested in it.
 */
public final class b_2 {
    public final Lock a = new ReentrantLock();
    public int b;
}
