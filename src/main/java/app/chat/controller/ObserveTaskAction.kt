/*
 * Prepends the task's action message and sends its request unconditionally. It matches
 * StartTaskAction except that it passes 1 instead of 0 to ItemPrepender and never skips the send.
 */
package app.chat.controller

import tooltips.TooltipTask
import app.assistant.ItemPrepender
import kotlinx.coroutines.CoroutineScope

class ObserveTaskAction(
    private val viewModel: SessionViewModel,
    private val tooltipTask: TooltipTask,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        val messages = viewModel.messages
        val message = viewModel.repository.buildActionMessage(tooltipTask)
        messages.updateMessages(ItemPrepender(messages, message, 1))

        viewModel.sendRequest(tooltipTask)
    }
}
