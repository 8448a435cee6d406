/*
 * Loads every stored chat message, and when none exist it seeds the database with two robot
 * messages in the current topic and returns them. Any failure from the DAO or the topic model
 * comes back as a failed Result instead of being thrown.
 */
package app.assistant

import app.messages.ChatMessage
import app.support.SdkHelpers
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

class MessageListLoader(
    private val owner: ChatRepository
) {
    suspend fun load(): Result<Any?> = runCatching {
        val messages = owner.database.messageDao().fetchAll()
        if (messages.isNotEmpty()) {
            messages
        } else {
            // An empty chat is seeded with the welcome message and the trailing placeholder.
            val sessionId = owner.topicModel.getTopicId()
            val welcomeMessage: ChatMessage = SdkHelpers.createRobotMessage(
                sessionId,
                0,
                owner.resourceResolver.context.getString(R.string.jalbedor_text_welcome_title)
            )
            val majorMessage: ChatMessage = SdkHelpers.createRobotMessage(
                sessionId,
                Int.MAX_VALUE,
                ""
            )
            // The returned list is the one just inserted, so callers get the seed without reading
            // it back.
            val payload = listOf(welcomeMessage, majorMessage)
            owner.database.messageDao().insertAll(payload)
            payload
        }
    }
}
