package tooltip

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import app.jalbedor.anim.SelectionAction

/**
 * Holds a repeating row animator (the "copied" overlay fade) still for [holdMillis] at each
 * repeat: the animator is paused and resumed after the delay, unless the row's [owner] dropped it
 * in between (rebind or recycle cancels it).
 */
class AnimatorDelayListener(
    private val owner: SelectionAction,
    private val holdMillis: Long,
) : AnimatorListenerAdapter() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onAnimationRepeat(animation: Animator) {
        animation.pause()
        handler.postDelayed({
            if (animation.isStarted && owner.animators.contains(animation)) {
                animation.resume()
            }
        }, holdMillis)
    }

    override fun onAnimationEnd(animation: Animator) {
        owner.animators.remove(animation)
    }
}
