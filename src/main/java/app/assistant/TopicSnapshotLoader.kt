/*
 * Builds a TopicSnapshot for one topic from the stored messages. The label is the text of the last
 * kept message, and the input is the texts of all kept messages joined by "###".
 */
package app.assistant

import app.messages.ChatMessage
import app.messages.MessageSender as JalbedorTextSender

public class TopicSnapshotLoader(
    private val service: ChatHistory,
    private val topicId: String?,
    private val includeRobot: Boolean,
) {
    suspend fun load(): TopicSnapshot {
        val messageDao = service.store.messageDao()
        val firstTopic = messageDao.fetchFirstTopic()
        val messages = messageDao.fetchMessages(topicId)
        // The oldest topic starts with three messages that are left out.
        val items = if (topicId == firstTopic) messages.drop(3) else messages
        val outputItems = items.trailingMessages()
        val label = outputItems.lastOrNull()?.text
        val mergedInput = outputItems.joinToString("###") { it.text.orEmpty() }
        // The label is empty when no message is kept or when the last kept message has null text.
        return TopicSnapshot(label ?: "", mergedInput)
    }

    /**
     * With includeRobot false, the whole list is kept. Otherwise trailing robot messages are cut
     * off and everything up to the last non-robot message is kept, or nothing when every message
     * is from the robot.
     */
    private fun List<ChatMessage>.trailingMessages(): List<ChatMessage> {
        if (isEmpty()) return emptyList()
        for (position in indices.reversed()) {
            val message = get(position)
            if (!includeRobot) {
                return take(position + 1)
            }
            if (message.sender != JalbedorTextSender.ROBOT) {
                return take(position + 1)
            }
        }
        return emptyList()
    }
}
