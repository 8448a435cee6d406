package app.keyboard.components

import analytics.AnalyticsScreen

/**
 * A keyboard screen's presenter in bind/unbind form, shown through the [TaskStack]: bound when
 * pushed on top and unbound when popped.
 */
interface ScreenPresenter : StackEntry {
    /** The screen reported in analytics while this presenter shows. */
    val state: AnalyticsScreen

    /** Builds the screen's views and starts its work. */
    fun bind()

    /** Releases the views and stops the work bind started. */
    fun unbind()

    override fun onPush() {
        bind()
    }

    override fun onPop() {
        unbind()
    }

    override fun getScreen(): AnalyticsScreen? = state
}
