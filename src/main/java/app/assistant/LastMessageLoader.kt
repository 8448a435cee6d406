/*
 * Asks the owner's message DAO for the last message, returned untyped.
 */
package app.assistant

class LastMessageLoader(
    private val owner: ChatRepository
) {
    suspend fun load(): Any? {
        return owner.database.messageDao().getLastMessageRaw()
    }
}
