package copy

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.databinding2.ItemView
import androidx.recyclerview.widget.RecyclerView

/**
 * The copy action of a robot bubble: runs the copy, then flashes the "copied" overlay over the
 * bubble (fade in 150 ms, hold 700 ms, fade out 150 ms). A second tap restarts the flash.
 */
class CopyOverlayAction(
    private val onCopyClicked: () -> Any?,
    private val holder: RecyclerView.ViewHolder,
    private val binding: ItemView,
) : () -> Unit {
    private var running: AnimatorSet? = null

    override fun invoke() {
        onCopyClicked()
        val overlay = binding.copyOverlay
        running?.cancel()
        // A recycled row no longer shows this message, so only the copy runs.
        if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        overlay.alpha = 0f
        val fadeIn = ObjectAnimator.ofFloat(overlay, View.ALPHA, 0f, 1f).setDuration(150L)
        val fadeOut = ObjectAnimator.ofFloat(overlay, View.ALPHA, 1f, 0f).setDuration(150L)
        fadeOut.startDelay = 700L
        val set = AnimatorSet()
        set.playSequentially(fadeIn, fadeOut)
        set.start()
        running = set
    }
}
