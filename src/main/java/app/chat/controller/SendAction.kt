package app.chat.controller

import app.assistant.ClearMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SendAction(
    private val presenter: ChatListViewModel,
    private val text: String
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        presenter.repository.run {
            // runCatching routes any throwable from the clear, cancellation included, into
            // onFailure, so it isn't rethrown from here.
            runCatching {
                withContext(ioDispatcher) {
                    ClearMessages(
                        repository = this@run,
                        content = text
                    ).invoke()
                }
            }.onSuccess {
                com.bumptech.glide.c_2.e0()
                Logger.reportSuccess()
            }.onFailure {
                com.bumptech.glide.c_2.e0()
                Logger.reportFailure()
            }
        }
    }
}
