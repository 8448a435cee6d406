package app.jalbedor.anim

import android.animation.Animator

/**
 * Keeps the animators a chat row holder starts (fades, loading bounce) so they can be stopped when
 * the row is rebound or recycled.
 */
class SelectionAction {
    val animators: MutableList<Animator> = ArrayList()

    /** Cancels and forgets every registered animator. */
    fun cancelAll() {
        val running = ArrayList(animators)
        animators.clear()
        for (animator in running) {
            animator.cancel()
        }
    }

    /** Called when the holder is refreshed or recycled. */
    fun reset() {
        cancelAll()
    }
}
