/*
 * Runs one page load under a cache-wide mutex. It registers an entry that ties the page index to
 * the running job, invokes the loader while holding the lock, and afterwards clears the entry and
 * releases the lock.
 */
package app.pagecache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Claims [cache] for a new entry and runs [loader] while holding the cache's mutex. */
class PageLoadCoroutine(val pageIndex: Int, val cache: PageCacheHolder, val loader: suspend () -> Any?) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val selfJob = scope.coroutineContext[Job]!!
        val entry = PageEntry(pageIndex, selfJob)
        cache.claim(entry)
        val lockJob = cache.mutex
        lockJob.lock(null)

        try {
            val result = loader()
            return result
        } finally {
            // Clears current only while it still holds this entry. If another load has replaced
            // the entry, the loop stops and leaves that newer entry in place.
            while (!cache.current.compareAndSet(entry, null)) {
                if (cache.current.get() != entry) break
            }
            lockJob.unlock(null)
        }
    }
}
