package app.chat.controller

class FlushLambda(
    private val owner: ChatViewModel,
) {
    suspend operator fun invoke() {
        owner.repository.sendMessage()
        // Settings load after sendMessage; on failure, messages stay unchanged and the error is
        // only logged.
        val result = owner.repository.loadSettings()
        result.onSuccess { list ->
            logger().debug(list.toString())
            owner.topicState.setMessages(list)
        }
        result.onFailure { error ->
            logger().error(error)
        }
    }
}
