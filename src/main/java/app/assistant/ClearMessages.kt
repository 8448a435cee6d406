package app.assistant

/**
 * Holds only the repository; the DAO is looked up on each invocation.
 */
class ClearMessages(private val repository: ChatRepository, private val str: String) {
    // runs the DAO operation for str on the message database
    suspend operator fun invoke() {
        val messageDao = repository.database.messageDao()
        o4.k_2.c(messageDao.db, app.bridge.TaskRunner(9, messageDao, str))
    }
}
