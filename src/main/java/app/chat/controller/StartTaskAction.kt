/*
 * Prepends the task's action message to the view model's messages, then sends the task's request.
 * For an InputTooltipTask, it stops after the message when the editor's current text is null.
 */
package app.chat.controller

import tooltips.TooltipTask
import tooltips.InputTooltipTask
import app.assistant.ItemPrepender
import kotlinx.coroutines.CoroutineScope

class StartTaskAction(
    private val viewModel: SessionViewModel,
    private val tooltipTask: TooltipTask,
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        val messages = viewModel.messages
        val message = viewModel.repository.buildActionMessage(tooltipTask)
        messages.updateMessages(ItemPrepender(messages, message, 0))

        if (tooltipTask is InputTooltipTask && viewModel.editor.currentText() == null) {
            return
        }

        viewModel.sendRequest(tooltipTask)
    }
}
