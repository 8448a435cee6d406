/*
 * Drives chat screen state for completion requests. sendRequest shows a loading placeholder, calls
 * the repository, and either prepends the reply or records the failure. Either way it ends in
 * resolveRateLimit, which maps the rate limiter's availability to an unavailability reason in the
 * error state. A failed request is kept as pendingAction, and resolveRateLimit replays it once
 * availability comes back after being lost.
 */
package app.chat.controller

import analytics.Analytics as AnalyticsTracker
import android.content.ClipboardManager
import app.assistant.TooltipAssistantService
import app.assistant.ItemPrepender
import app.assistant.JalbedorTextAvailability
import app.assistant.TrailingTrimmer
import tooltips.TooltipTask
import app.assistant.ChatRepository3 as RateLimiter
import app.assistant.ChatStateUpdater
import app.keyboard.components.Editor
import app.keyboard.components.Navigator
import app.support.SdkHelpers
import storage.ItemStorage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import to.l1_2
import kotlinx.coroutines.flow.update

class SessionViewModel(
    @JvmField val mainDispatcher: CoroutineDispatcher,
    @JvmField val defaultDispatcher: CoroutineDispatcher,
    @JvmField val repository: TooltipAssistantService,
    private val rateLimiter: RateLimiter,
    @JvmField val localStorage: ItemStorage,
    @JvmField val navigator: Navigator,
    @JvmField val editor: Editor,
    @JvmField val clipboard: ClipboardManager?,
    @JvmField val analytics: AnalyticsTracker,
) {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in this scope.
     */
    @JvmField val scope = CoroutineScope(mainDispatcher + SupervisorJob())
    @JvmField val uiState = l1_2(ChatScreenState())

    @JvmField val messages = ChatStateUpdater(uiState)

    // Runs once requests become available again after having been unavailable.
    private var pendingAction: suspend () -> Unit = {}

    fun setLoading(loading: Boolean) {
        if (loading) {
            // The placeholder robot message is inserted at index 0 when loading starts, and
            // TRIM_TRAILING removes it when loading ends.
            val message = SdkHelpers.createRobotMessage("", Int.MIN_VALUE, "")
            messages.updateMessages(ItemPrepender(messages, message, 0))
        } else {
            messages.updateMessages(TrailingTrimmer.TRIM_TRAILING)
        }
        uiState.update { ChatScreenState.copy(it as ChatScreenState, null, !loading, null, null, null, false, 61) }
    }

    suspend fun resolveRateLimit(flag: Boolean?) {
        val reason = when (rateLimiter.checkAvailability()) {
            JalbedorTextAvailability.Available -> null
            JalbedorTextAvailability.Unavailable -> Unavailability.NO_INTERNET
            is JalbedorTextAvailability.JalbedorTextUserRequestLimit -> Unavailability.SESSION_LIMIT
        }
        // The replay happens only on the change from some unavailability to available. It runs
        // before the state update, so it still sees the old error.
        if ((uiState.value as ChatScreenState).error.unavailability != null && reason == null) {
            pendingAction()
        }
        uiState.update { state ->
            state as ChatScreenState
            // A null flag keeps the previous lastQueryFailed. A null reason clears the
            // unavailability.
            ChatScreenState.copy(
                state, null, false, null, null,
                ErrorState(
                    flag ?: state.error.lastQueryFailed,
                    reason,
                ),
                false, 47,
            )
        }
    }

    suspend fun sendRequest(message: TooltipTask) = sendRequest(this, message)

    companion object {
        @JvmStatic
        suspend fun sendRequest(
            request: SessionViewModel,
            message: TooltipTask,
        ) {
            // Cleared first, so only the most recent failed request is ever kept for replay.
            request.pendingAction = {}
            request.setLoading(true)
            val result = request.repository.requestCompletion(message)
            result.onSuccess { reply ->
                request.setLoading(false)
                request.messages.updateMessages(ItemPrepender(request.messages, reply, 0))
                // Passing false records that the last query did not fail.
                request.resolveRateLimit(false)
            }
            // A successful result returns here, so only failures reach the lines below.
            val error = result.exceptionOrNull() ?: return
            request.setLoading(false)
            mq.a_2.b(error)
            request.resolveRateLimit(true)
            // Stored after resolveRateLimit, so the retry waits for a later availability change
            // instead of running within this same call.
            request.pendingAction = { sendRequest(request, message) }
        }
    }
}
