/*
 * Passes the messages to the presenter's checkAvailability and returns its result.
 */
package app.chat.controller

import app.messages.ChatMessage

class LoadMessagesAction(
    private val presenter: JalbedorTextViewModel
) {

    suspend operator fun invoke(
        items: List<ChatMessage>
    ) = presenter.checkAvailability(items)
}
