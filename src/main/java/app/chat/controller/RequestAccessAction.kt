package app.chat.controller

import kotlinx.coroutines.CoroutineScope

class RequestAccessAction(
    private val presenter: ChatListViewModel
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        // Only emits Retry. Any reaction is up to eventFlow collectors.
        presenter.eventFlow.emit(
            AdResult.Retry
        )
    }
}
