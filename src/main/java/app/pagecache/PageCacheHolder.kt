package app.pagecache

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/**
 * The page cache's owner slot: [current] is the load that owns it now and [mutex] is held while
 * that load runs, so two loads never fill the cache at once.
 */
class PageCacheHolder {
    val current = AtomicReference<PageEntry?>(null)
    val mutex = Mutex()

    /**
     * Makes [entry] the current load and cancels the one it replaces. Throws CancellationException
     * when the current load may not be interrupted by [entry].
     */
    fun claim(entry: PageEntry) {
        while (true) {
            val old = current.get()
            if (old == null || entry.canInterrupt(old)) {
                if (current.compareAndSet(old, entry)) {
                    old?.cancel()
                    return
                }
            } else {
                throw CancellationException("Current page load had a higher priority")
            }
        }
    }
}
