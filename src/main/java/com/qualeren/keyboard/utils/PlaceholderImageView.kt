package com.qualeren.keyboard.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.core.LoadState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * An image that shows a placeholder (optionally pulsing) until its picture has loaded. The
 * placeholder sits over the image and is hidden once the load succeeds; it stays when it fails.
 */
open class PlaceholderImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        val DEFAULT_SCALE_TYPE: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP

        @JvmField
        val DEFAULT_MODE: ImageView.ScaleType = DEFAULT_SCALE_TYPE

        private const val PULSE_DURATION_MS = 800L
        private const val PULSE_MIN_ALPHA = 0.4f
    }

    @JvmField
    val imageView: ImageView = ImageView(context)

    @JvmField
    val placeholderView: ImageView = ImageView(context)

    /** Pulses the placeholder's alpha while animating; null when the placeholder is still. */
    @JvmField
    var animator: ValueAnimator? = null

    @JvmField
    var state: LoadState = LoadState.NONE

    init {
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        imageView.scaleType = DEFAULT_SCALE_TYPE
        placeholderView.scaleType = ImageView.ScaleType.FIT_XY
        addView(imageView, LayoutParams(match, match))
        addView(placeholderView, LayoutParams(match, match))
    }

    /** Fills the placeholder with a flat color, pulsing it when [animate] is true. */
    fun setBackgroundColor(color: Int, animate: Boolean) {
        showPlaceholder(ColorDrawable(color), animate)
    }

    /** Shows [drawable] as the placeholder and clears any loaded image. */
    fun setPlaceholder(drawable: Drawable?, animate: Boolean) {
        showPlaceholder(drawable, animate)
    }

    /** Shows [drawable] as the placeholder over an empty image, pulsing it when [animate] is true. */
    fun showPlaceholder(drawable: Drawable?, animate: Boolean) {
        Glide.with(this).clear(imageView)
        imageView.setImageDrawable(null)
        state = LoadState.NONE
        placeholderView.setImageDrawable(drawable)
        placeholderView.visibility = VISIBLE
        placeholderView.alpha = 1f
        if (animate) startPulse() else stopPulse()
    }

    /** Loads [url] into the image with [scaleType], showing [placeholder] (pulsing) meanwhile. */
    fun load(placeholder: Drawable?, url: String?, scaleType: ImageView.ScaleType) {
        showPlaceholder(placeholder, true)
        imageView.scaleType = scaleType
        if (url.isNullOrEmpty()) {
            onLoadFailed()
            return
        }
        state = LoadState.LOADING
        Glide.with(this)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    this@PlaceholderImageView.onLoadFailed()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    onLoaded()
                    return false
                }
            })
            .into(imageView)
    }

    /** Same as [load]. */
    fun loadImage(placeholder: Drawable?, url: String?, scaleType: ImageView.ScaleType) {
        load(placeholder, url, scaleType)
    }

    private fun onLoaded() {
        state = LoadState.LOADED
        stopPulse()
        placeholderView.visibility = INVISIBLE
    }

    private fun onLoadFailed() {
        state = LoadState.FAILED
        stopPulse()
    }

    private fun startPulse() {
        if (animator?.isRunning == true) return
        animator = ValueAnimator.ofFloat(1f, PULSE_MIN_ALPHA).apply {
            duration = PULSE_DURATION_MS
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { placeholderView.alpha = it.animatedValue as Float }
            start()
        }
    }

    private fun stopPulse() {
        animator?.cancel()
        animator = null
        placeholderView.alpha = 1f
    }

    override fun onDetachedFromWindow() {
        stopPulse()
        super.onDetachedFromWindow()
    }
}
