package app.chat.controller

class StartupSequenceLambda(
    private val owner: JalbedorTextViewModel,
) {
    suspend operator fun invoke() {
        // Submit is emitted before Refresh, then topics are refreshed.
        owner.eventFlow.emit(ChatAction.Submit)
        owner.eventFlow.emit(ChatAction.Refresh)
        owner.refreshTopics()
    }
}
