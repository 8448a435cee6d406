package app.chat.controller

class RecomposeLambda(
    private val owner: ChatViewModel,
) {
    suspend operator fun invoke() {
        // Without a latest robot message, nothing is tracked or recomposed.
        val session = owner.topicState.findLatestRobotMessage() ?: return
        val topicId = session.message.topicId
        val event = AnalyticsEvent("openai_button_tapped", 4)
        event.put("name", "recompose")
        event.put("screen_name", ScreenName.CHAT.value)
        event.put("session_id", topicId)
        // Tracked before the request, so the tap is counted even when recomposing fails.
        owner.analytics.track(event)
        owner.setLoading(true)
        val result = owner.repository.recomposeExchange()
        result.onSuccess { messages ->
            logger().debug("recomposed messages=${messages.joinToString()}")
            owner.setLoading(false)
            // On success, the recomposed list replaces all messages.
            owner.topicState.setMessages(messages)
        }
        result.onFailure { error ->
            logger().warn(error)
            owner.setLoading(false)
            // Put the original message back when recomposing fails.
            owner.topicState.addMessage(session.message)
        }
    }
}
