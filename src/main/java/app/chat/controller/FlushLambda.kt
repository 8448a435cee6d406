/*
 * Loads settings first, then loads the message list on the repository's IO dispatcher. On success
 * it replaces the topic's messages with that list; on failure the messages are left untouched.
 */
package app.chat.controller

import app.assistant.MessageListLoader
import app.messages.ChatMessage
import kotlinx.coroutines.withContext

class FlushLambda(
    private val owner: JalbedorTextViewModel,
) {
    suspend operator fun invoke() {
        owner.repository.loadSettings()
        val result = withContext(owner.repository.ioDispatcher) { MessageListLoader(owner.repository).load() }
        result.onSuccess { list ->
            mq.a_2.a(list.toString())
            // The cast assumes every loaded element is a ChatMessage.
            owner.topicSync.setMessages(list as List<ChatMessage>)
        }
        result.onFailure { error ->
            mq.a_2.b(error)
        }
    }
}
