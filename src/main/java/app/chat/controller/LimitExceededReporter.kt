/*
 * Submits a query and then reads the rate limiter's runOnIo result. If that result is one of the
 * three FailedUiState instances, it tracks an "openai_error" event carrying that instance's limit
 * text and the session's topic id. Any other result tracks nothing.
 */
package app.chat.controller

import app.assistant.FailedUiState
import app.assistant.LoadableUiState
import analytics.AnalyticsEvent

private suspend fun reportLimitExceeded(viewModel: JalbedorTextViewModel, query: String) {
    viewModel.submitQuery(query)
    val limits = viewModel.rateLimiter.runOnIo()
    if (limits in listOf(FailedUiState.INSTANCE, FailedUiState.ALTERNATE_INSTANCE, FailedUiState.EMPTY_INSTANCE)) {
        val sessionId = viewModel.repository.topicModel.getTopicId()
        val extra = when (limits as LoadableUiState) {
            FailedUiState.INSTANCE -> "Limit exceeded: 50 req/h"
            FailedUiState.ALTERNATE_INSTANCE -> "Limit exceeded: 10 req/m"
            FailedUiState.EMPTY_INSTANCE -> "Limit exceeded: 2 req/s"
            else -> throw NoWhenBranchMatchedException()
        }
        val event = AnalyticsEvent("openai_error", 4)
        event.addParam("extra", extra)
        event.addParam("session_id", sessionId)
        viewModel.analytics.track(event)
    }
}
