/*
 * Lays out an info item with a fixed width taken from resources and the full height offered by the
 * parent. When the description would not fit under the title, it widens itself in steps of 10 dp.
 * The binding must be assigned before the first measure pass, because onMeasure reads the title
 * and description views through it.
 */
package com.qualeren.keyboard.miviLor.internal

import ui.binding.MiviLorInfoItemBinding
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

class MiviLorInfoItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException during the first
     * layout pass.
     */
    lateinit var binding: MiviLorInfoItemBinding

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = resources.getDimensionPixelSize(R.dimen.mocha_social_hub_info_width)
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY))

        val margin = resources.getDimensionPixelSize(R.dimen.mocha_social_hub_content_vertical_margin)
        val topMargin = resources.getDimensionPixelSize(R.dimen.mocha_social_hub_info_description_margin_top)
        val availableHeight = measuredHeight - margin
        // For example, a measured height of 400, a margin of 20, a title of 60 and a top margin of
        // 16 leave 304 px for the description.
        val maxDescriptionHeight = availableHeight - binding.titleView.measuredHeight - topMargin
        val description = binding.descriptionView
        // If the description already fits, the first measurement stands.
        if (description.measuredHeight < maxDescriptionHeight) {
            return
        }

        // Widen the description step by step until it fits into the remaining height,
        // or until it is as wide as its content needs
        val pixels = ((resources.displayMetrics.density) * 10).toInt()
        var requestedWidth = description.measuredWidth
        val initialWidth = requestedWidth
        // Measuring with no width limit gives the widest the description can get, which bounds the
        // loop below.
        description.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val naturalWidth = description.measuredWidth

        // The loop body runs at least once, so the width grows by one step even when the natural
        // width is not larger than the initial width.
        do {
            requestedWidth += pixels
            description.measure(
                MeasureSpec.makeMeasureSpec(requestedWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
        } while (description.measuredHeight >= maxDescriptionHeight && requestedWidth < naturalWidth)

        // The layout grows by the amount the description grew: from 200 px with 20 px steps, three
        // steps give 260, so the layout is 60 px wider.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(measuredWidth + requestedWidth - initialWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY))
    }
}
