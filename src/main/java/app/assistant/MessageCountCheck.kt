/*
 * Reports true only when the database holds four or more messages.
 */
package app.assistant

class MessageCountCheck(
    private val owner: ChatRepository
) {
    suspend fun check(): Boolean {
        return owner.database.messageDao().countMessages() > 3
    }
}
