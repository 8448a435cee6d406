/*
 * Plays a looping hint animation in which a view shrinks to a narrow width, then grows and shrinks
 * back forever, while a SwitcherAnimation built over a width-fixed TextView runs once at the start
 * and again at matching repeats. JalbedorHintAnimator exposes fourteen string resources as its
 * hints and routes startHint to startHintAnimation. That method builds the switcher, the
 * ValueAnimator and its listeners, starts the animator, and records it in the inherited animators
 * list.
 */
package app.jalbedor.anim

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import app.ui2.ViewAnimationListener
import com.qualeren.sdk.internal.ImageUtils
import com.qualeren.sdk.ump.internal.ConstraintSetAction
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import j0.SwitcherAnimation
import am.w_2

class JalbedorHintAnimator(onHintChanged: (Int) -> Unit) : BaseHintAnimator() {
    private val onHintChanged = onHintChanged
    override val hints: List<Int> get() = hintTexts
    override fun startHint(layout: ConstraintLayout, view: View, textView: TextView) = startHintAnimation(this, layout, view, textView)

    companion object {
        val hintTexts: List<Int> = listOf(
            R.string.jalbedor_text_hint_1,
            R.string.jalbedor_text_hint_2,
            R.string.jalbedor_text_hint_3,
            R.string.jalbedor_text_hint_4,
            R.string.jalbedor_text_hint_5,
            R.string.jalbedor_text_hint_6,
            R.string.jalbedor_text_hint_7,
            R.string.jalbedor_text_hint_8,
            R.string.jalbedor_text_hint_9,
            R.string.jalbedor_text_hint_10,
            R.string.jalbedor_text_hint_11,
            R.string.jalbedor_text_hint_12,
            R.string.jalbedor_text_hint_13,
            R.string.jalbedor_text_hint_14
        )

        fun startHintAnimation(
            jalbedorHintAnimator: JalbedorHintAnimator,
            constraintLayout: ConstraintLayout,
            view: View,
            textView: TextView
        ) {
            // Narrow width the view collapses to and the animation starts from; the view's full
            // width is read next, before the shrink below.
            val dpToPx = ImageUtils.dpToPx(10)
            val width = view.width
            val constraintAction = ConstraintSetAction(view, 5)
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            constraintAction.invoke(constraintSet)
            constraintSet.applyTo(constraintLayout)
            val layoutParams = view.layoutParams
            layoutParams.width = dpToPx
            view.layoutParams = layoutParams
            val layoutParams2 = textView.layoutParams
            // Pins the text view to its current width so that later text does not resize it.
            layoutParams2.width = textView.width
            textView.layoutParams = layoutParams2
            val switcher = SwitcherAnimation(w_2(), textView, constraintLayout, jalbedorHintAnimator, 3)
            // Runs once now; the same switcher runs again from AnimationRepeatListener.
            switcher.invoke()
            constraintLayout.visibility = 0
            // Grows from the narrow width to the original width over 1.5 s after a 0.2 s delay;
            // repeatCount -1 (INFINITE) and repeatMode 2 (REVERSE) make it shrink back and repeat
            // without end.
            val ofInt = ValueAnimator.ofInt(dpToPx, width)
            ofInt.duration = 1500L
            ofInt.startDelay = 200L
            ofInt.repeatCount = -1
            ofInt.addUpdateListener(ViewAnimationListener(view, 1))
            ofInt.repeatMode = 2
            ofInt.addListener(FixturePresenter(jalbedorHintAnimator, 1500L))
            // Calls the switcher at repeats where the current value equals the narrow width.
            ofInt.addListener(AnimationRepeatListener(ofInt, dpToPx, switcher))
            ofInt.start()
            // Kept in the base class's animators list with the other started animators.
            jalbedorHintAnimator.animators.add(ofInt)
        }
    }
}
