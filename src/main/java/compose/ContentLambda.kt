package compose

import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.emojipicker.ActionRunner
import app.sheet.CloseState
import app.sheet.CountdownText
import app.sheet.SheetViewHost
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Screen content picked by [kind], built as plain Android views into the frame passed as the
 * "composer" argument (see q1.n1_2). Kind 12: the upgrade (remove-ads) sheet of a
 * [SheetViewHost] given as [target]: a status line that follows the view model's state (the
 * ad-free countdown while it runs), the remove-ads ("Open") and close buttons, and teardown of the host when the view model sends the close event.
 */
class ContentLambda(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Unit {

    override fun invoke(composer: Any?, changed: Any?) {
        when (kind) {
            12 -> upgradeSheet(composer as ViewGroup, target as SheetViewHost)
            else -> throw IllegalStateException("ContentLambda: no content for kind $kind")
        }
    }

    private fun upgradeSheet(parent: ViewGroup, host: SheetViewHost) {
        val manager = host.viewModel
        val context = parent.context
        val status = TextView(context)
        val removeAds = Button(context)
        removeAds.setText(R.string.button_remove_ads_title)
        // "Open" records the click time (the ad-free period starts) and opens the campaign link;
        // "Close" closes the sheet (the manager's click actions, ActionRunner 15 and 16).
        removeAds.setOnClickListener { ActionRunner(manager, 15).invoke() }
        val close = Button(context)
        close.setText(R.string.upgrade_sheet_close)
        close.setOnClickListener { ActionRunner(manager, 16).invoke() }
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.addView(status)
        column.addView(removeAds)
        column.addView(close)
        parent.addView(column)

        // While the ad-free countdown runs, the status shows the time left and the offer waits.
        manager.scope.launch(manager.appScope) {
            manager.stateFlow.collect { state ->
                val counting = state is CountdownText
                status.text = if (counting) (state as CountdownText).text else ""
                removeAds.isEnabled = !counting
            }
        }
        manager.scope.launch(manager.appScope) {
            manager.upgradeEvents.collect { event ->
                // Stopped in a coroutine of its own: the event's sender (the Open click, in the scope
                // the stop cancels) goes on first and opens its link.
                if (event == CloseState.instance) {
                    launch { host.onStop() }
                }
            }
        }
    }
}
