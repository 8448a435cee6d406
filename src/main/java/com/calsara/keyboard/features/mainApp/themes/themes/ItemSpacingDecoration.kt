/*
 * Adds spacing around RecyclerView grid cells: left and right insets share the gap evenly across
 * columns, and a bottom gap is added, while rows that isFullSpan marks get no offsets. isFullSpan
 * is also asked about positions after the current one, up to spanCount ahead, so it must answer
 * for indexes past the end of the list.
 */
package com.calsara.keyboard.features.mainApp.themes.themes

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ItemSpacingDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val isFullSpan: (Int) -> Boolean,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (isFullSpan(position)) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }
        val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
        var isNextFullSpan = false
        for (i in (position + 1)..(position + spanCount)) {
            if (isFullSpan(i)) {
                isNextFullSpan = true
                break
            }
        }
        // With spanCount 3 and spacing 12, columns 0, 1 and 2 get left/right of 0/8, 4/4 and 8/0,
        // so every cell gives up 8 and each gap between two cells adds up to 12.
        outRect.left = spanIndex * spacing / spanCount
        outRect.right = spacing - (spanIndex + 1) * spacing / spanCount
        // If any of the next spanCount positions is full-span, the cell gets no bottom gap.
        if (!isNextFullSpan) {
            outRect.bottom = spacing
        }
    }
}
