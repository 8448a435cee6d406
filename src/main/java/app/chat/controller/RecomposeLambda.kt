/*
 * Regenerates the latest robot reply. It tracks a recompose tap tagged with that message's topic
 * id and shows the loading placeholder. It then asks the repository to recompose, and either
 * replaces the messages with the result or, on failure, re-adds the original message.
 */
package app.chat.controller

import analytics.AnalyticsEvent
import analytics.AnalyticsScreen

class RecomposeLambda(
    private val owner: JalbedorTextViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java callbacks launch: completion is unused. */
    constructor(owner: JalbedorTextViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Without a robot message there is nothing to recompose, so no analytics event is sent and
        // loading is never shown.
        val session = owner.topicSync.findLatestRobotMessage() ?: return
        val topicId = session.message.topicId
        val event = AnalyticsEvent("openai_button_tapped", 4)
        event.put("name", "recompose")
        event.put("screen_name", AnalyticsScreen.CHAT.name)
        event.put("session_id", topicId)
        owner.analytics.track(event)
        // Both outcomes below call setLoading(false), so the placeholder never outlives the
        // request.
        owner.setLoading(true)
        val result = owner.repository.recomposeExchange()
        result.onSuccess { messages ->
            mq.a_2.a("recomposed messages=${messages.joinToString()}")
            owner.setLoading(false)
            owner.topicSync.setMessages(messages)
        }
        result.onFailure { error ->
            mq.a_2.d(error)
            owner.setLoading(false)
            // Put the original message back when recomposing fails.
            owner.topicSync.addMessage(session.message)
        }
    }
}
