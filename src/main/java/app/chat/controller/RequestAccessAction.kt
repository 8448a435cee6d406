package app.chat.controller

import kotlinx.coroutines.CoroutineScope

class RequestAccessAction(
    private val presenter: JalbedorTextViewModel
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // Only emits Retry. Any reaction is up to eventFlow collectors.
        presenter.eventFlow.emit(
            ChatAction.Retry
        )
    }
}
