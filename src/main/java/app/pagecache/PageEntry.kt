package app.pagecache

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

/**
 * One page load that holds a [PageCacheHolder]: the page it loads and the coroutine [job] doing it.
 * A later load may take the cache from it when its page index is not lower ([canInterrupt]).
 */
class PageEntry(val pageIndex: Int, val job: Job) {

    fun canInterrupt(other: PageEntry): Boolean = pageIndex >= other.pageIndex

    fun cancel() {
        job.cancel(CancellationException("Page load superseded by a newer one"))
    }
}
