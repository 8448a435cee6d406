/*
 * Builds a robot message holding the welcome subtitle, with the current topic's id and the topic
 * model's next message index, then stores it and returns it.
 */
package app.assistant

import app.messages.ChatMessage
import app.support.SdkHelpers
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R

class WelcomeMessageInserter(
    private val owner: ChatRepository
) {
    suspend fun insert(): ChatMessage {
        val welcomeMessage: ChatMessage = SdkHelpers.createRobotMessage(
            owner.topicModel.getTopicId(),
            owner.topicModel.nextMessageIndex(),
            owner.resourceResolver.context.getString(R.string.jalbedor_text_welcome_subtitle)
        )
        owner.database.messageDao().insert(welcomeMessage)
        // Callers get the same object that was inserted.
        return welcomeMessage
    }
}
