package app.chat.controller

import app.support.filterDataEvents

class MainLoopLambda(
    private val owner: JalbedorTextViewModel,
) {
    suspend operator fun invoke() {
        val entries = owner.topicState.value.entries.filterDataEvents()
        // Exactly two entries trigger replacing messages with the greeting and then appending a
        // follow-up.
        if (entries.size == 2) {
            val greeting = owner.repository.loadGreeting()
            owner.topicSync.applyUpdates(false) { greeting }
            val followUp = owner.repository.loadFollowUp()
            owner.topicSync.addMessage(followUp)
        }
        // Retry precedes Refresh; topics refresh either way.
        if (owner.isRefreshing) {
            owner.eventFlow.emit(ChatAction.Retry)
            owner.eventFlow.emit(ChatAction.Refresh)
        }
        owner.refreshTopics()
    }
}
