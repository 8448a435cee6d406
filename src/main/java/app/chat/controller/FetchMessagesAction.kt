/*
 * Resets the repository's chat and then loads its message list, both on the repository's IO
 * dispatcher. Loaded messages go to topicSync through ItemListMapper, while a failed load is
 * logged and answered with refreshTopics.
 */
package app.chat.controller

import app.assistant.ItemListMapper
import app.assistant.MessageListLoader
import app.assistant.ResetChatJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class FetchMessagesAction(
    private val presenter: JalbedorTextViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        presenter.repository.run {
            withContext(ioDispatcher) {
                ResetChatJob(
                    owner = this@run
                ).run()
            }
        }

        val result = withContext(presenter.repository.ioDispatcher) { MessageListLoader(presenter.repository).load() }

        result.onSuccess { messages ->
            val topicSync = presenter.topicSync
            topicSync.applyUpdates(
                false,
                ItemListMapper(messages as List<*>, topicSync, 1)
            )
        }

        // Only a failed load lands here; an exception thrown by the reset is not caught and ends
        // the action before loading.
        result.onFailure {
            com.bumptech.glide.c_2.e0()
            mq.a_2.b("loading messages failed", it)
            presenter.refreshTopics()
        }
    }
}
