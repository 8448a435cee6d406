/*
 * Resends the task's request through the view model without adding any message first.
 */
package app.chat.controller

import tooltips.TooltipTask

class RetryAction(
    private val viewModel: SessionViewModel,
    private val tooltipTask: TooltipTask,
) {

    suspend operator fun invoke() {
        viewModel.sendRequest(tooltipTask)
    }
}
