/*
 * Shows the expanded button grid while attached and keeps it in step with the buttons. attach
 * posts a screen-shown event and marks the expand button and the screen state as expanded. It then
 * inflates the grid with a GridLayoutManager and an ItemOwner adapter, hands the view to the host,
 * subscribes refreshAdapter to every button and registers for lifecycle callbacks. detach undoes
 * each of these steps. buttonList is non-null only between attach and detach, which makes
 * refreshAdapter a no-op outside that window.
 */
package app.expanded

import analytics.Analytics
import analytics.AnalyticsScreen
import app.analytics.KeyboardAnalytics
import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device2.AnalyticsImpl
import app.expanded.ButtonState
import app.keyboard.components.ExpandedViewsHandler
import app.keyboard.components.LifecycleListener
import app.keyboard.components.LifecycleListenerRegistry
import app.keyboard.components.LifecycleOwner
import app.keyboard.components.Navigator
import app.keyboard.components.Presenter
import app.keyboard.components.TaskStack
import app.keyboard.components.ViewsHandler
import app.model.ItemOwner
import app.support.SdkHelpers
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

/**
 * Presenter for toolbar expanded button view managing container inflation, button notification,
 * clicks, and emptying.
 */
class ExpandedButtonsPresenter(
    private val expandButton: ButtonState,
    private val adapter: ExpandedButtonsBuilder,
    private val context: Context,
    private val host: ViewsHandler,
    private val eventBus: LifecycleOwner,
    private val emptyState: Navigator,
    private val expandedButtonScreenState: ExpandedButtonState,
    val analytics: Analytics,
    val keyboardAnalytics: KeyboardAnalytics
) : Presenter,
    LifecycleListener {

    private var buttonList: RecyclerView? = null

    override fun attach() {
        (analytics as AnalyticsImpl).postEvent(
            SdkHelpers.buildScreenShownEvent(AnalyticsScreen.EXPANDED_BUTTONS, null),
            false
        )
        expandButton.apply {
            expanded = true
            notifyChanged(1)
        }
        expandedButtonScreenState.expanded = true

        val view = LayoutInflater.from(context)
            .inflate(R.layout.mocha_expanded_buttons, null, false)
        // The !! throws if the inflated layout has no buttons view.
        buttonList = view.findViewById<RecyclerView>(R.id.buttons)!!
            .apply {
                // Qualified with the presenter because inside apply the bare name adapter would
                // mean the RecyclerView's own adapter property.
                background = this@ExpandedButtonsPresenter.adapter.drawables.expandedBackground()
                layoutManager = GridLayoutManager(
                    context,
                    resources.getInteger(R.integer.mocha_expanded_buttons_in_a_row_count)
                )
                // The adapter is given the live buttons list, so refreshAdapter only has to signal
                // a change.
                adapter = ItemOwner(this@ExpandedButtonsPresenter, expandButton.buttons)
            }
        (host as ExpandedViewsHandler).showExpandedView(view)

        // Subscribed after buttonList is set, so the first callback finds a list to refresh.
        expandButton.buttons.forEach { it.listeners.add(::refreshAdapter) }
        (eventBus as LifecycleListenerRegistry).addLifecycleListener(this)
    }

    override fun detach() {
        expandedButtonScreenState.expanded = false
        expandButton.expanded = false
        expandButton.notifyChanged(1)
        (host as ExpandedViewsHandler).hideExpandedView()

        // Clearing the list makes any late refreshAdapter call do nothing.
        buttonList = null

        // Removal works because bound references to the same function on the same presenter
        // compare equal.
        expandButton.buttons.forEach { it.listeners.remove(::refreshAdapter) }

        (eventBus as LifecycleListenerRegistry).removeLifecycleListener(this)
    }

    /**
     * Only onRestart reacts to lifecycle events; the other callbacks are no-ops.
     */
    override fun onResume() = Unit

    override fun onPause() = Unit

    override fun onStart() = Unit

    override fun onDestroy() = Unit

    override fun onRestart() {
        val expandedButton = expandButton
        // With no buttons left, the task stack is cleared instead of rebuilding an empty grid.
        if (expandedButton.buttons.isEmpty()) {
            (emptyState as TaskStack).clear()
            return
        }
        expandedButton.buttons.forEach {
            // Removing before adding keeps any button from holding the listener twice.
            it.listeners.remove(::refreshAdapter)
            it.listeners.add(::refreshAdapter)
        }
        buttonList?.let { list ->
            val layoutManager = list.layoutManager as GridLayoutManager
            // Span count and adapter are rebuilt from the current resources and buttons; this is
            // skipped when no list is attached.
            layoutManager.spanCount = list.resources.getInteger(R.integer.mocha_expanded_buttons_in_a_row_count)
            list.adapter = ItemOwner(this, expandedButton.buttons)
        }
    }

    override fun onCreate() = Unit

    override fun onStop() = Unit

    fun refreshAdapter() {
        // Safe-call chain, so nothing happens while detached or before an adapter is set.
        buttonList?.adapter?.notifyDataSetChanged()
    }

    override fun onDetach() = Unit

    override fun getAnalyticsScreen(): AnalyticsScreen = AnalyticsScreen.EXPANDED_BUTTONS
}
