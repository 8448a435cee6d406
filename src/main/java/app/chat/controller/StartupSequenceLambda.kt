package app.chat.controller

class StartupSequenceLambda(
    private val owner: ChatViewModel,
) {
    suspend operator fun invoke() {
        // Submit is emitted before Refresh, then topics are refreshed.
        owner.eventFlow.emit(MainAction.Submit)
        owner.eventFlow.emit(MainAction.Refresh)
        owner.refreshTopics()
    }
}
