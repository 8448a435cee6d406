package app.pagecache

import kotlinx.coroutines.delay

/**
 * Waits for [y.g0_2.a] if the [condition] returns true, then emits a new [a0.m_2] through
 * [animator] and stores it in [target].
 */
class OverscrollAnimationJob(
    private val condition: () -> Boolean,
    private val durationMs: Long,
    private val animator: a0.k_2,
    private val target: y.a_2
) {
    /**
     * The delay applies only when condition is true; animator receives the new value before target
     * stores it.
     */
    suspend fun run() {
        if (condition()) {
            delay(y.g0_2.a)
        }
        val velocity = a0.m_2()
        animator.a(velocity)
        target.b = velocity
    }
}
