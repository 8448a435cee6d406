package com.qualeren.sdk.search.internal

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The search widget's result list: a vertical list whose rows never scroll out of view, since the
 * widget drops the rows that don't fit its height (MochaSearchWidget.renderState).
 */
class CustomRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
            override fun canScrollVertically(): Boolean = false
        }
        overScrollMode = OVER_SCROLL_NEVER
    }
}
