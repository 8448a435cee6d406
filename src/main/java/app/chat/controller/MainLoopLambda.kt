/*
 * Ends by refreshing topics. Before that, when exactly two data events exist, it trims the topic
 * down to the first event and appends a welcome follow-up built on the IO dispatcher. While
 * refreshing, it also emits Retry and then Refresh.
 */
package app.chat.controller

import app.assistant.WelcomeMessageInserter
import app.support.filterDataEvents
import kotlinx.coroutines.withContext

class MainLoopLambda(
    private val owner: JalbedorTextViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java callbacks launch: completion is unused. */
    constructor(owner: JalbedorTextViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val entries = owner.topicState.value.entries.filterDataEvents()
        // With 0, 1 or 3 or more entries, nothing is trimmed or inserted.
        if (entries.size == 2) {
            val greeting = listOf(entries.first())
            // The update block ignores the current list and returns only the greeting, so the
            // second entry is dropped before the follow-up is added.
            owner.topicSync.applyUpdates(false) { greeting }
            val followUp = withContext(owner.repository.ioDispatcher) { WelcomeMessageInserter(owner.repository).insert() }
            owner.topicSync.addMessage(followUp)
        }
        if (owner.isRefreshing) {
            owner.eventFlow.emit(ChatAction.Retry)
            owner.eventFlow.emit(ChatAction.Refresh)
        }
        owner.refreshTopics()
    }
}
