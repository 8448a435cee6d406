/*
 * A horizontal, non-reversed linear layout manager that gives every layout params it creates a
 * width equal to its own width minus its left and right padding, so each such item spans one full
 * visible slot.
 */
package com.calsara.keyboard.features.mainApp.home

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AspectRatioHorizontalLayoutManager protected constructor(
    context: Context
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    // Sizes the item from the layout manager's width without its horizontal padding
    fun RecyclerView.LayoutParams.applyAspectRatioWidth() {
        width = this@AspectRatioHorizontalLayoutManager.width - paddingLeft - paddingRight
    }

    /**
     * Default, XML-inflated and converted params all pass through applyAspectRatioWidth; for
     * example a 1080 px wide manager with 24 px padding per side gives items 1032 px.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
            super.generateDefaultLayoutParams().apply { applyAspectRatioWidth() }

    override fun generateLayoutParams(context: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams =
            super.generateLayoutParams(context, attrs).apply { applyAspectRatioWidth() }

    override fun generateLayoutParams(layoutParams: ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
            super.generateLayoutParams(layoutParams).apply { applyAspectRatioWidth() }
}
