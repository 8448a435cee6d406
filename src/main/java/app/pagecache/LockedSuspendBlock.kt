package app.pagecache

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

internal suspend fun <I, R> LockedSuspendBlock(
    pageId: Int,
    holder: y.s1_2,
    block: suspend (I) -> R,
    v: I
): R {
    // The !! throws when the calling context has no Job.
    val coroutineJob = coroutineContext[Job]!!
    val entry = y.p1_2(pageId, coroutineJob)
    y.s1_2.a(holder, entry)
    val thisEntry = holder.b
    thisEntry.d(null)
    try {
        return block(v)
    } finally {
        // Clear the entry only while it is still the current one, then release the lock
        while (!holder.a.compareAndSet(entry, null) && holder.a.get() == entry) {
            // spin
        }
        // Runs even when block throws.
        thisEntry.f(null)
    }
}
