/*
 * Deletes every stored message first, then starts a new topic.
 */
package app.assistant

class ResetChatJob(
    private val owner: ChatRepository
) {
    suspend fun run() {
        owner.database.messageDao().clearAllMessages()
        owner.topicModel.startNewTopic()
    }
}
