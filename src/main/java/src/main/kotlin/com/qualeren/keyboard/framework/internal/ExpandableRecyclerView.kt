/*
 * Lets vertical drags on a list resize the keyboard content through the views handler, snapping to
 * the collapsed or maximum height on release. The view registers itself as its own item-touch
 * listener: c decides whether to take a gesture, and a then drives the height for the rest of it.
 * Scrolling is switched on and off through layout managers that implement ToggleState. After each
 * resize, settleRunnable tells listeners whether the view ended collapsed or expanded.
 */
package com.qualeren.keyboard.framework.internal

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.animation.AnimationUpdateDispatcher
import app.keyboard.components.DeferredAnimatorListener
import app.keyboard.components.KeyboardViewsHandler
import app.keyboard.components.ViewsHandler
import app.scope.ToggleState
import com.bumptech.glide.d_2
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import n4.j1_2

class ExpandableRecyclerView(
    context: Context,
    attrs: AttributeSet,
) : RecyclerView(context, attrs, 0), j1_2 {

    /**
     * Pixels a finger must move from touch-down before the gesture is taken for resizing.
     */
    private val deltaThreshold =
        resources.getDimension(R.dimen.mocha_expandable_recycler_delta_threshold)
    /**
     * Speed in pixels per second above which a release counts as a fling.
     */
    private val flingThreshold =
        resources.getDimensionPixelSize(R.dimen.mocha_expandable_recycler_fling_threshold)
    /**
     * One eighth of the screen height: a 2400 px screen leaves 300 px above the fully expanded
     * content.
     */
    private val topOffset by lazy { resources.displayMetrics.heightPixels / 8 }
    @JvmField internal val handler = Handler(Looper.getMainLooper())
    /**
     * Posted once the height is final and removed whenever a new touch arrives, so listeners only
     * hear about a settled state.
     */
    @JvmField internal val settleRunnable = Runnable { notifySettled() }

    lateinit var viewsHandler: ViewsHandler

    /** The IME's views handler, which resizes the keyboard content. */
    private val keyboardViews: KeyboardViewsHandler
        get() = viewsHandler as KeyboardViewsHandler

    /**
     * Null unless the layout manager implements ToggleState.
     */
    private var scrollController: ToggleState? = null
    /**
     * The value -1 means unset; for the two height limits it selects the computed defaults.
     */
    private var touchDownY = -1
    private var dragStartY = -1
    private var dragStartHeight = -1
    private var collapsedHeight = -1
    private var maxExpandHeight = -1
    private var adjustKeyboardInsets = false

    var expandListener: (() -> Unit)? = null
    var collapseListener: (() -> Unit)? = null

    @JvmField internal var heightAnimator: ValueAnimator? = null

    override fun a(rv: RecyclerView, e: MotionEvent) {
        handler.removeCallbacks(settleRunnable)
        when (e.action) {
            ACTION_DOWN -> Unit
            // The first intercepted move only records the start point and height; later moves
            // resize.
            ACTION_MOVE ->
                if (dragStartY == -1) {
                    dragStartY = e.rawY.toInt()
                    dragStartHeight = keyboardViews.currentHeight()
                } else {
                    applyTouchHeight(e)
                }
            ACTION_UP -> {
                val y = applyTouchHeight(e)
                dragStartY = -1
                // Speed in px/s since touch-down, positive downward: 300 px down in 0.2 s gives
                // 1500.
                val vel = round((e.rawY.toInt() - touchDownY) / ((e.eventTime - e.downTime) / 1000.0f)).toInt()
                var fling = true
                // A fast downward fling collapses and a fast upward one expands; otherwise the
                // nearer end wins, with ties collapsing. With collapsed 300, max 900 and current
                // 600, both distances are 300, so it collapses.
                val toCollapseHeight = if (vel > flingThreshold) true
                else if (vel < -flingThreshold) false
                else { // use only distance to decide
                    fling = false
                    val current = keyboardViews.currentHeight()
                    val idist = getMaxExpandHeight() - current
                    val cdist = current - getCollapsedHeight()
                    idist >= cdist
                }

                val toHeight = if (toCollapseHeight) getCollapsedHeight() else getMaxExpandHeight()

                // Already at the target, so listeners are notified without animating.
                if (y == toHeight) {
                    handler.post(settleRunnable)
                } else {
                    // A fling keeps its speed: 400 px left at 2000 px/s animates in 200 ms. A slow
                    // release takes 500 ms.
                    animateHeight(
                        y,
                        toHeight,
                        if (fling) ((abs(y - toHeight).toFloat() / abs(vel)) * 1000).toLong() else 500L,
                    )
                }
            }
            // A cancelled gesture snaps to the nearer end using the same distance rule, without
            // velocity.
            ACTION_CANCEL -> {
                dragStartY = -1
                val current = keyboardViews.currentHeight()
                val toHeight = if (getMaxExpandHeight() - current >= current - getCollapsedHeight()) {
                    getCollapsedHeight()
                } else {
                    getMaxExpandHeight()
                }
                if (current == toHeight) {
                    handler.post(settleRunnable)
                } else {
                    animateHeight(current, toHeight, 500L)
                }
            }
        }
    }

    override fun c(rv: RecyclerView, e: MotionEvent): Boolean {
        // When d_2.F0(context) is false, no gesture is taken and touches scroll the list normally.
        if (!d_2.F0(context)) return false

        // A new touch stops any running snap so the finger takes over the height.
        heightAnimator?.cancel()
        handler.removeCallbacks(settleRunnable)

        val y = e.rawY.toInt()

        when (e.action) {
            ACTION_DOWN -> touchDownY = y
            ACTION_MOVE -> {
                val delta = y - touchDownY
                // With scrolling active, only a downward drag past the threshold while the list is
                // at its top is taken, and scrolling is then turned off so later moves resize
                // instead of scrolling.
                if (scrollController?.isActive() == true) {
                    if (delta > deltaThreshold && !this.canScrollVertically(-1)) {
                        scrollController?.setActive(false)
                        return true
                    }
                    return false
                }
                // With scrolling off, a move past the threshold in either direction is taken.
                if (delta.absoluteValue > deltaThreshold) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Children's requests to block interception are ignored.
     */
    override fun d(disallowIntercept: Boolean) {}

    fun getCollapsedHeight(): Int {
        return if (collapsedHeight == -1) keyboardViews.defaultCollapsedHeight() else collapsedHeight
    }

    fun getMaxExpandHeight(): Int {
        // By default the content may grow to its parent's height minus topOffset: 1800 − 300 =
        // 1500. Without a parent it uses this view's own height.
        return if (maxExpandHeight == -1) {
            val parentView = keyboardViews.keyboardContent?.parent as? View
            if (parentView != null) {
                parentView.height - topOffset
            } else {
                this.height
            }
        } else {
            maxExpandHeight
        }
    }

    fun getAdjustKeyboardInsetsOnScroll(): Boolean = adjustKeyboardInsets

    fun setAdjustKeyboardInsetsOnScroll(adjustKeyboardInsets: Boolean) {
        this.adjustKeyboardInsets = adjustKeyboardInsets
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Scrolling is turned on exactly when d_2.F0(context) is false. The list returns to its
        // first item.
        scrollController?.setActive(!d_2.F0(context))
        layoutManager?.scrollToPosition(0)
    }

    private fun notifySettled() {
        // Any height other than the collapsed one counts as expanded.
        if (keyboardViews.currentHeight() == getCollapsedHeight()) collapseListener?.invoke()
        else expandListener?.invoke()
    }

    fun animateHeight(fromHeight: Int, toHeight: Int, durationMs: Long) {
        // Only one animator drives the height at a time.
        heightAnimator?.cancel()
        heightAnimator = ValueAnimator.ofInt(fromHeight, toHeight).apply {
            duration = durationMs
            addUpdateListener(AnimationUpdateDispatcher(this@ExpandableRecyclerView, AnimationUpdateDispatcher.RECYCLER_VIEWS_UPDATE))
            addListener(DeferredAnimatorListener(this@ExpandableRecyclerView, 1))
            start()
        }
    }

    override fun setLayoutManager(lm: RecyclerView.LayoutManager?) {
        // In edit mode no layout manager is set.
        if (isInEditMode) return
        scrollController = lm as? ToggleState
        // A new layout manager starts with the same scroll rule as onConfigurationChanged.
        scrollController?.setActive(!d_2.F0(context))
        super.setLayoutManager(lm)
    }

    fun setCollapsed(animated: Boolean) {
        // Without animation the height jumps to collapsed and listeners are notified on the next
        // loop pass.
        if (!animated) {
            heightAnimator?.cancel()
            keyboardViews.setHeight(getCollapsedHeight(), adjustKeyboardInsets)
            handler.post(settleRunnable)
        } else {
            animateHeight(keyboardViews.currentHeight(), getCollapsedHeight(), 500L)
        }
    }

    fun applyTouchHeight(event: MotionEvent): Int {
        // Dragging up grows the height. Starting at 500 with startY 1000, rawY 900 gives 600, then
        // it is clamped to the max and finally raised to at least the collapsed height.
        val h = max(
            getCollapsedHeight(),
            min(dragStartHeight + dragStartY - event.rawY.toInt(), getMaxExpandHeight()),
        )
        keyboardViews.setHeight(h, adjustKeyboardInsets)
        return h
    }

    /**
     * Passing -1 brings back the handler's default collapsed height.
     */
    fun setCollapsedHeight(collapsedPx: Int) {
        collapsedHeight = collapsedPx
    }

    /**
     * Passing -1 brings back the parent-based default.
     */
    fun setMaxExpandHeight(maxExpandHeight: Int) {
        this.maxExpandHeight = maxExpandHeight
    }

    /**
     * Scrolling on either axis is allowed only while the flag is set, and it starts off.
     */
    public class ControlScrollLinearLayoutManager : LinearLayoutManager, ToggleState {

        var scrollEnabled = false

        override fun setActive(active: Boolean) {
            scrollEnabled = active
        }

        override fun isActive(): Boolean = scrollEnabled

        constructor(context: Context) : super(context, LinearLayoutManager.VERTICAL, false)

        constructor(context: Context, orientation: Int) : super(context, orientation, false)

        override fun canScrollHorizontally(): Boolean {
            return scrollEnabled && super.canScrollHorizontally()
        }

        override fun canScrollVertically(): Boolean {
            return scrollEnabled && super.canScrollVertically()
        }
    }

    public class ControlScrollGridLayoutManager : GridLayoutManager, ToggleState {

        var scrollEnabled = false

        protected constructor(context: Context, spanCount: Int) : super(context, spanCount)

        override fun setActive(active: Boolean) {
            scrollEnabled = active
        }

        override fun isActive(): Boolean = scrollEnabled

        override fun canScrollHorizontally(): Boolean {
            return scrollEnabled && super.canScrollHorizontally()
        }

        override fun canScrollVertically(): Boolean {
            return scrollEnabled && super.canScrollVertically()
        }
    }

    public class ControlScrollStaggeredGridLayoutManager : StaggeredGridLayoutManager, ToggleState {
        var scrollEnabled = false

        constructor(spanCount: Int) : super(spanCount, StaggeredGridLayoutManager.VERTICAL)

        override fun setActive(active: Boolean) {
            scrollEnabled = active
        }

        override fun isActive(): Boolean = scrollEnabled

        override fun canScrollHorizontally(): Boolean {
            return scrollEnabled && super.canScrollHorizontally()
        }

        override fun canScrollVertically(): Boolean {
            return scrollEnabled && super.canScrollVertically()
        }
    }

    init {
        // The view registers itself as its own touch listener, and item animations are disabled.
        addOnItemTouchListener(this)
        setItemAnimator(null)
    }
}
