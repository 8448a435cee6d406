package app.chat.controller

class MainLoopLambda(
    private val owner: ChatViewModel,
) {
    suspend operator fun invoke() {
        val entries = SdkHelpers.messageList(owner.uiState.value.messages)
        // Exactly two entries trigger replacing messages with the greeting and then appending a
        // follow-up.
        if (entries.size == 2) {
            val greeting = owner.repository.loadGreeting()
            owner.topicState.updateMessages(false) { greeting }
            val followUp = owner.repository.loadFollowUp()
            owner.topicState.addMessage(followUp)
        }
        // Retry precedes Refresh; topics refresh either way.
        if (owner.isRefreshing) {
            owner.eventFlow.emit(MainAction.Retry)
            owner.eventFlow.emit(MainAction.Refresh)
        }
        owner.refreshTopics()
    }
}
