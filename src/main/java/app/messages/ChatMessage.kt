package app.messages

/** One row of the `messages` table: (id, topic_id, index, timestamp, sender, text). */
data class ChatMessage(
    @JvmField val id: Int,
    @JvmField val topicId: String?,
    @JvmField val index: Int,
    @JvmField val timestamp: Long,
    @JvmField val sender: MessageSender?,
    @JvmField val text: String?,
)
