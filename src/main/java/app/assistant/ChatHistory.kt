package app.assistant

import app.messages.ChatMessage
import app.messages.MessageSender
import com.jalbedor.tappatext.data.db.JalbedorTextDatabase
import kotlinx.coroutines.CoroutineDispatcher

/** Reads the stored messages of a topic and turns them into prompt text. */
class ChatHistory(
    val store: JalbedorTextDatabase,
    val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The texts of the topic's messages joined with "###". The oldest topic starts with the three
     * seeded messages, which are left out. With [dropTrailingRobot] (a retry), the robot replies
     * after the last user message are left out too.
     */
    fun fetchLatestMessages(topicId: String?, dropTrailingRobot: Boolean): String =
        topicMessages(topicId, dropTrailingRobot).joinToString("###") { it.text.orEmpty() }

    /** The conversation of the topic, one "user:"/"assistant:" line per message. */
    fun buildPrompt(topicId: String?): String =
        topicMessages(topicId, false)
            .filter { !it.text.isNullOrEmpty() }
            .joinToString("\n") { message ->
                val role = if (message.sender == MessageSender.USER) "user" else "assistant"
                "$role: ${message.text}"
            }

    private fun topicMessages(topicId: String?, dropTrailingRobot: Boolean): List<ChatMessage> {
        val dao = store.messageDao()
        val messages = dao.fetchMessages(topicId)
        val kept = if (topicId == dao.fetchFirstTopic()) messages.drop(SEEDED_MESSAGES) else messages
        if (!dropTrailingRobot) return kept
        val lastUser = kept.indexOfLast { it.sender != MessageSender.ROBOT }
        return kept.take(lastUser + 1)
    }

    private companion object {
        const val SEEDED_MESSAGES = 3
    }
}
