package app.chat.controller

import analytics.Analytics as AnalyticsTracker
import android.content.ClipboardManager
import app.assistant.ChatRepository
import app.assistant.ChatRepository3 as RateLimiter
import app.assistant.ChatStateUpdater
import app.keyboard.components.Editor
import app.keyboard.components.Navigator
import app.support.SdkHelpers
import storage.ItemStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class SessionViewModel(
    private val mainDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    private val repository: ChatRepository,
    private val rateLimiter: RateLimiter,
    private val localStorage: ItemStorage,
    private val navigator: Navigator,
    private val editor: Editor,
    private val clipboard: ClipboardManager?,
    private val analytics: AnalyticsTracker,
) {
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(mainDispatcher + SupervisorJob())
    private val uiState = MutableStateFlow(ChatScreenState())

    private val messages = ChatStateUpdater(uiState)

    // Runs once requests become available again after having been unavailable.
    private var pendingAction: suspend () -> Unit = {}

    fun setLoading(loading: Boolean) {
        if (loading) {
            val message = SdkHelpers.createRobotMessage("", Int.MIN_VALUE, "")
            messages.prependItem(message)
        } else {
            messages.trimTrailing()
        }
        // The counter is hidden exactly while loading.
        uiState.update { it.copy(showCounter = !loading) }
    }

    suspend fun resolveRateLimit(flag: Boolean?) {
        val reason = when (rateLimiter.check()) {
            RateLimitResult.Available -> null
            RateLimitResult.NoInternet -> UnavailableReason.NO_INTERNET
            is RateLimitResult.SessionLimit -> UnavailableReason.SESSION_LIMIT
        }
        // Compares the previous reason with the new one, so the pending action runs only when
        // requests go from unavailable to available.
        if (uiState.value.error.reason != null && reason == null) {
            pendingAction()
        }
        uiState.update { state ->
            state.copy(
                error = state.error.copy(
                    isVisible = flag ?: state.error.isVisible,
                    reason = reason,
                ),
            )
        }
    }

    companion object {
        @JvmStatic
        suspend fun sendRequest(
            request: SessionViewModel,
            message: AdResult,
        ) {
            // Cleared first so an older failed request is not replayed after this one starts.
            request.pendingAction = {}
            request.setLoading(true)
            val result = request.repository.fetchTopic(message)
            result.onSuccess { reply ->
                request.setLoading(false)
                request.messages.prependItem(reply)
                request.resolveRateLimit(false)
            }
            // Success returns here with a null exception.
            val error = result.exceptionOrNull() ?: return
            request.setLoading(false)
            logger().error(error)
            request.resolveRateLimit(true)
            // Set after resolveRateLimit so it cannot fire within this call; a later recovery
            // re-sends the same message.
            request.pendingAction = { sendRequest(request, message) }
        }
    }
}
