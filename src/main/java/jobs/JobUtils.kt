package jobs

import kotlinx.coroutines.Job

/** Small helpers for coroutine jobs. */
object JobUtils {
    /** Cancels [job] and its children; a null job is ignored. */
    @JvmStatic
    fun cancel(job: Job?) {
        job?.cancel()
    }
}
