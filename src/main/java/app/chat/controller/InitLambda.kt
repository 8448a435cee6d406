package app.chat.controller

import kotlinx.coroutines.CoroutineScope

/** Launched in the view model's scope (the scope argument is not used). */
class InitLambda(
    private val owner: JalbedorTextViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only emits Init; no state changes here.
        owner.eventFlow.emit(ChatAction.Init)
    }
}
