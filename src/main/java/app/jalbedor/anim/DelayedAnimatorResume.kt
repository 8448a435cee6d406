/*
 * Suspends for delayMillis, then resumes the given paused animator.
 */
package app.jalbedor.anim

import android.animation.Animator
import kotlinx.coroutines.delay

suspend fun resumeAfterDelay(delayMillis: Long, valueAnimator: Animator) {
    delay(delayMillis)
    valueAnimator.resume()
}
