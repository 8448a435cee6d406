/*
 * Draws a theme item's status overlay. Installed and locked states draw a fixed-size overlay
 * button with a centered icon on top. A downloading state fills the view, writes the percentage
 * and sweeps a progress arc, and other states draw nothing. Setting state or progressColor
 * invalidates the view so onDraw runs again. Arc width, font and text size are read from styled
 * attributes once, at construction.
 */
package com.calsara.keyboard.features.mainApp.themes.themes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

class ThemeStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {
    private val backgroundPaint = Paint()
    private val textPaint = Paint().apply { isAntiAlias = true }
    private val arcPaint = Paint().apply {
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    /**
     * This rect is reused in onDraw, first for the view's drawing rect and then for the measured
     * text bounds.
     */
    private val textBounds = Rect()
    var state: ThemeStatus = ThemeStatusConstant.DOWNLOADABLE
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The in-keyboard list's progress colour (from its theme styles); when set, the download
     * percentage and arc take it instead of the app's colour.
     */
    var progressColor: Int? = null
        set(value) {
            field = value
            invalidate()
        }

    companion object {
        const val STATE_NONE = 0
    }

    init {
        // The indexes used below follow this array: 0 is arc width, 1 is font and 2 is text size,
        // and the dimensions default to 1 px when an attribute is absent.
        val attributesArray = context.obtainStyledAttributes(attrs,
                intArrayOf(R.attr.main_app_themes_state_downloading_arc_width,
                        R.attr.main_app_themes_state_downloading_text_font,
                        R.attr.main_app_themes_state_downloading_text_size))
        arcPaint.strokeWidth = attributesArray.getDimension(0, 1f)
        backgroundPaint.color = context.getColor(R.color.mocha_ma_themes_buttons_loading_background_color)
        textPaint.apply {
            // TypedArray.getFont needs API 26, so older versions resolve the font resource id
            // through ResourcesCompat; -1 means no font, which leaves a null typeface.
            typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                attributesArray.getFont(1)
            } else {
                val fontResId = attributesArray.getResourceId(1, -1)
                if (fontResId != -1) {
                    ResourcesCompat.getFont(context, fontResId)
                } else {
                    null
                }
            }

            textSize = attributesArray.getDimension(2, 1f)
        }
        attributesArray.recycle()
    }

    /**
     * Centers the drawable at its intrinsic size; for example, a 48×48 drawable in a 200×100 view
     * gets bounds 76, 26, 124, 74.
     */
    fun Canvas.drawCenteredDrawable(drawable: Drawable) {
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight

        val centeredWidth = 0.5f * this@ThemeStateView.width
        val centeredHeight = 0.5f * this@ThemeStateView.height

        val drawableLeft = (centeredWidth - 0.5f * drawableWidth).toInt()
        val drawableTop = (centeredHeight - 0.5f * drawableHeight).toInt()
        var drawableRight = drawableLeft + drawableWidth
        var drawableBottom = drawableTop + drawableHeight
        drawable.setBounds(drawableLeft, drawableTop, drawableRight, drawableBottom)
        drawable.draw(this)
    }
    /**
     * Draws a square of the button dimension, centered with integer division; for example, size
     * 100 in a 201 px wide view gives left 50 and right 150.
     */
    fun Canvas.drawButtonDrawable(drawable: Drawable) {
        val buttonSize = context.resources.getDimensionPixelSize(R.dimen.mocha_settings_theme_button_size)
        val buttonLeft = (this@ThemeStateView.width - buttonSize) / 2
        val buttonTop = (this@ThemeStateView.height - buttonSize) / 2
        var buttonRight = buttonLeft + buttonSize
        var buttonBottom = buttonTop + buttonSize
        drawable.setBounds(buttonLeft, buttonTop, buttonRight, buttonBottom)
        drawable.draw(this)
    }

    override fun onDraw(canvas: Canvas) {
        // Copying state into a local lets the DownloadingStatus branch smart-cast it, which a var
        // with a custom setter does not allow.
        when (val state = state) {
            // The button is drawn first so the icon lands on top of it.
            ThemeStatusConstant.INSTALLED -> {
                ContextCompat.getDrawable(context, R.drawable.main_app_themes_overlay_button)
                        ?.let { canvas.drawButtonDrawable(it) }
                ContextCompat.getDrawable(context, R.drawable.mocha_ma_themes_buttons_applied_type_icon)
                        ?.let { canvas.drawCenteredDrawable(it) }
            }
            ThemeStatusConstant.LOCKED -> {
                ContextCompat.getDrawable(context, R.drawable.main_app_themes_overlay_button)
                        ?.let { canvas.drawButtonDrawable(it) }
                ContextCompat.getDrawable(context, R.drawable.mocha_ma_themes_buttons_download_type_icon)
                        ?.let { canvas.drawCenteredDrawable(it) }
            }
            is DownloadingStatus -> {
                val downloaded = state.downloaded
                // The background covers the drawing rect, which includes scroll offsets, before
                // textBounds is overwritten below.
                getDrawingRect(textBounds)
                canvas.drawRect(textBounds, backgroundPaint)
                // downloaded is read as a fraction, so 0.456 gives 45% because toInt truncates.
                val text = "${(100 * downloaded).toInt()}%"
                textPaint.color = context.getColor(R.color.mocha_ma5)
                arcPaint.color = context.getColor(R.color.mocha_ma5)
                // The defaults are set again on every draw, so clearing progressColor brings back
                // the app colour on the next frame.
                progressColor?.let { textPaint.color = it; arcPaint.color = it }
                textPaint.getTextBounds(text, 0, text.length, textBounds)
                val centeredWidth = 0.5f * width
                val centeredHeight = 0.5f * height
                // drawText takes a baseline, so the centre minus half the text height plus the
                // full height puts it half a text height below centre; a view height of 100 and a
                // text height of 20 give 60.
                canvas.drawText(text,
                        centeredWidth - 0.5f * textBounds.width(),
                        centeredHeight - 0.5f * textBounds.height() + textBounds.height(),
                        textPaint)
                // The ring scales with the font, so 14 px text gives a 42 px diameter and a 21 px
                // radius.
                val diameter = 3 * textPaint.textSize
                val radius = 0.5f * diameter
                // Starting at -90 degrees begins at the top and sweeps clockwise, so 0.25 gives a
                // 90 degree quarter ring; useCenter false strokes only the arc.
                canvas.drawArc(
                        centeredWidth - radius,
                        centeredHeight - radius,
                        centeredWidth + radius,
                        centeredHeight + radius,
                        -90f,
                        360 * downloaded,
                        false,
                        arcPaint)
            }
            else -> Unit
        }
    }
}
