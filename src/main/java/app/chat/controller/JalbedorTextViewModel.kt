package app.chat.controller

import androidx.lifecycle.ViewModel
import app.assistant.ChatRepository
import app.assistant.ChatSession
import app.assistant.LoadableUiState
import app.assistant.MessageCountCheck
import app.assistant.ChatRepository3 as RateLimiter
import app.assistant.ReadyUiState
import app.assistant.TopicChatStore
import app.assistant.TrailingTrimmer
import app.support.SdkHelpers
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import logging.Logger
import analytics.Analytics

class JalbedorTextViewModel(
    private val mainDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
    val repository: ChatRepository,
    val rateLimiter: RateLimiter,
    val analytics: Analytics,
    topicModel: ChatSession,
) : ViewModel() {
    /**
     * SupervisorJob keeps one failing child from cancelling the other coroutines in this scope.
     */
    private val scope = CoroutineScope(mainDispatcher + SupervisorJob())
    private val topicState = MutableStateFlow(ChatScreenState())
    /**
     * Up to 10 events can be buffered, so emit returns without waiting for slow collectors.
     */
    private val eventFlow = MutableSharedFlow<ChatEvent>(extraBufferCapacity = 10)
    private var isActive = false
    private val topicSync = TopicChatStore(topicState, eventFlow, topicModel, MiviLorView(this))
    private var isRefreshing = false

    suspend fun refreshTopics() {
        topicState.update { prev ->
            val availability = checkAvailability(prev.entries)
            prev.copy(clearChatButtonState = availability)
        }
    }

    suspend fun submitQuery(query: String) {
        if (query.isBlank()) return
        // A loading assistant item means a reply is still pending, so a second send is dropped.
        if (topicState.value.entries.any { it is AssistantChatItem && it.isLoading() }) return
        // The query is sent only in the ready state. Any other limiter state ignores it.
        if (rateLimiter.runOnIo() != ReadyUiState.INSTANCE) return

        c_2.e0()
        Logger.logSendStarted()

        val prompt = repository.sendUserMessage(query)
        if (prompt.isSuccess) {
            topicSync.addMessage(prompt.getOrThrow())
        }

        // The placeholder is added after the user message, so it sits below it.
        setLoading(true)

        eventFlow.emit(ChatAction.Dismiss)

        val response = repository.fetchTopic()
        if (response.isSuccess) {
            setLoading(false)
            topicSync.applyUpdates(response.getOrThrow())
            // False clears the failed flag. The limit reason is read again on both paths.
            updateLimitStatus(false)
        } else {
            c_2.e0()
            Logger.logSendFailed()
            setLoading(false)
            updateLimitStatus(true)
        }
    }

    private suspend fun checkAvailability(list: List<ChatItem>): ClearChatButtonState {
        // While inactive, the button stays hidden without querying the repository.
        if (!isActive) {
            return ClearChatButtonHidden.instance
        } else {
            val enoughMessages =
                withContext(repository.ioDispatcher) { MessageCountCheck(repository) }
            return if (enoughMessages) {
                // The button is enabled only when no assistant reply is still loading.
                val loadingEmpty = list.all { !(it is AssistantChatItem && it.isLoading()) }
                ClearChatButtonVisible(loadingEmpty)
            } else {
                ClearChatButtonHidden.instance
            }
        }
    }

    private suspend fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            // Placeholder robot message shown while waiting for a reply.
            topicSync.addMessage(
                SdkHelpers.createRobotMessage("", Int.MIN_VALUE, "")
            )
        } else {
            topicSync.trimMessages(true, TrailingTrimmer.TRIM_TRAILING)
        }

        topicState.update { prev ->
            prev.copy(submitEnabled = !isLoading)
        }
    }

    suspend fun updateLimitStatus(flag: Boolean?) {
        val limit = when (rateLimiter.runOnIo()) {
            ReadyUiState.INSTANCE -> null
            ReadyUiState.ALTERNATE_INSTANCE -> UnavailabilityReason.NO_INTERNET
            is LoadableUiState -> UnavailabilityReason.SESSION_LIMIT
        }

        // A null flag keeps the previous lastQueryFailed value, but the limit reason is always
        // replaced.
        topicState.update { prev ->
            prev.copy(
                error = ErrorState(
                    flag ?: prev.error.lastQueryFailed,
                    limit
                )
            )
        }
    }
}
