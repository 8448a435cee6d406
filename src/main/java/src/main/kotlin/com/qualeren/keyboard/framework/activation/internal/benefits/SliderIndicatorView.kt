/*
 * Builds a page indicator whose dot radius and colors come from the slider style's theme
 * attributes, read once at construction, with dynamic count on so the dot count follows the bound
 * pager.
 */
package com.qualeren.keyboard.framework.activation.internal.benefits

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.rd.PageIndicatorView
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import v2.a_2

class SliderIndicatorView(
    context: Context,
    attrs: AttributeSet,
) : PageIndicatorView(context, attrs) {

    init {
        setDynamicCount(true)
        context
            .let { ContextThemeWrapper(it, R.style.mocha_activation_benefits_slider_indicator) }
            .obtainStyledAttributes(
                attrs,
                intArrayOf(
                    R.attr.mocha_activation_benefits_slider_dot_radius,
                    R.attr.mocha_activation_benefits_slider_dot_color,
                ),
            )
            .apply {
                // A missing radius attribute falls back to 1 pixel.
                val dotSize = getDimension(0, 1f)
                val displayMetrics = Resources.getSystem().displayMetrics
                // Converts the pixel size to the dp value the indicator takes, using system
                // metrics: 12 px at density 3 gives radius 4.
                radius = (dotSize / displayMetrics.density).toInt()
                selectedColor = getColor(1, Color.TRANSPARENT)
                // unselected dots use 20% of the selected color's alpha
                unselectedColor = a_2.d(selectedColor, (Color.alpha(selectedColor) * 20 * 0.01f).toInt())
                // Releases the typed array once both values have been read.
                recycle()
            }
    }
}
