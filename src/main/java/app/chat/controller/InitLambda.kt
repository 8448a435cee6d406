package app.chat.controller

class InitLambda(
    private val owner: JalbedorTextViewModel,
) {
    suspend operator fun invoke() {
        // Only emits Init; no state changes here.
        owner.eventFlow.emit(ChatAction.Init)
    }
}
