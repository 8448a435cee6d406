package app.animation

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * A touch listener whose [kind] selects the action. Kind 1: the user touched a slides pager, so
 * its host stops the auto-advance timer ([Host.stopSlideTimer]). The touch is never consumed.
 */
class AdContainer(val target: Any, val kind: Int) : View.OnTouchListener {
    /** A screen whose slides advance on a timer until the user touches them. */
    interface Host {
        fun stopSlideTimer()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (kind == 1 && event.actionMasked == MotionEvent.ACTION_DOWN) {
            (target as Host).stopSlideTimer()
        }
        return false
    }
}
