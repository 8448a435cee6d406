/*
 * Runs a chat screen's query cycle and keeps its screen state. submitQuery checks the input, sends
 * the user message through the repository, adds a placeholder, emits Dismiss, requests the replies
 * and then appends them. State lives in topicState, and one-off events go to eventFlow.
 * TopicChatStore writes both and calls back into checkAvailability to recompute the clear-chat
 * button. The copy extension at the end rebuilds a state and keeps every field not named.
 */
package app.chat.controller

import androidx.lifecycle.ViewModel
import app.assistant.ChatRepository
import app.assistant.ChatSession
import app.assistant.JalbedorTextAvailability
import app.assistant.MessageCountCheck
import app.assistant.ChatRepository3 as RateLimiter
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
import analytics.Analytics

class JalbedorTextViewModel(
    @JvmField val mainDispatcher: CoroutineDispatcher,
    @JvmField val defaultDispatcher: CoroutineDispatcher,
    @JvmField val repository: ChatRepository,
    @JvmField val rateLimiter: RateLimiter,
    @JvmField val analytics: Analytics,
    topicModel: ChatSession,
) : ViewModel() {
    /**
     * With a SupervisorJob, a failing child coroutine does not cancel its siblings or the scope.
     */
    @JvmField val scope = CoroutineScope(mainDispatcher + SupervisorJob())
    @JvmField val topicState = MutableStateFlow(ChatScreenState())
    /**
     * While collectors are slow, emit returns without suspending until ten events are buffered.
     */
    @JvmField val eventFlow = MutableSharedFlow<ChatEvent>(extraBufferCapacity = 10)
    private var isActive = true
    /**
     * The lambda lets the store recompute the clear-chat button through this class's
     * checkAvailability.
     */
    @JvmField val topicSync = TopicChatStore(topicState, eventFlow, topicModel) { checkAvailability(it) }
    @JvmField var isRefreshing = false

    /** The dispatcher the list's callbacks launch their work on. */
    @JvmField val dispatcher: CoroutineDispatcher = mainDispatcher

    /** Whether the chat list is expanded over the keyboard. */
    @JvmField var expanded = false

    suspend fun refreshTopics() {
        // update retries its lambda if the state changed concurrently, so checkAvailability may
        // run more than once per call.
        topicState.update { prev ->
            val availability = checkAvailability(prev.entries)
            prev.copy(clearChatButtonState = availability)
        }
    }

    suspend fun submitQuery(query: String) {
        if (query.isBlank()) return
        // A blank query, a reply still loading, or a rate limiter that is not Available each
        // return here with no state change.
        if (topicState.value.entries.any { it is MessageItem && it.isLoading() }) return
        if (rateLimiter.checkAvailability() != JalbedorTextAvailability.Available) return

        c_2.e0()
        mq.a_2.a("sending query")

        val prompt = repository.sendUserMessage(query)
        if (prompt.isSuccess) {
            topicSync.addMessage(prompt.getOrThrow())
        } else {
            // A failed send marks lastQueryFailed and stops before any placeholder is added or
            // submit is disabled.
            updateLimitStatus(true)
            return
        }

        setLoading(true)

        eventFlow.emit(ChatAction.Dismiss)

        val response = runCatching { repository.requestChoices(false) }
        if (response.isSuccess) {
            // Loading is cleared before the replies are added, so the trailing trim runs first and
            // the replies land after it.
            setLoading(false)
            val replies = response.getOrThrow()
            // Each reply is wrapped with its own id, the store's current updateCount and false.
            topicSync.applyUpdates(true) { old -> old + replies.map { MessageItem(it.id, topicSync.updateCount, it, false) } }
            updateLimitStatus(false)
        } else {
            c_2.e0()
            mq.a_2.b("query failed", response.exceptionOrNull())
            setLoading(false)
            updateLimitStatus(true)
        }
    }

    /**
     * The button is hidden when inactive or when MessageCountCheck fails on the repository's IO
     * dispatcher. Otherwise it is visible, with true only if no entry is a loading MessageItem.
     * For example, one loading MessageItem gives ClearChatVisible(false).
     */
    suspend fun checkAvailability(list: List<*>): ClearChatButtonState {
        if (!isActive) {
            return ClearChatHidden.INSTANCE
        } else {
            val enoughMessages =
                withContext(repository.ioDispatcher) { MessageCountCheck(repository).check() }
            return if (enoughMessages) {
                val loadingEmpty = list.all { !(it is MessageItem && it.isLoading()) }
                ClearChatVisible(loadingEmpty)
            } else {
                ClearChatHidden.INSTANCE
            }
        }
    }

    suspend fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            // Placeholder robot message shown while waiting for a reply.
            topicSync.addMessage(
                SdkHelpers.createRobotMessage("", Int.MIN_VALUE, "")
            )
        } else {
            // Ending loading trims through the store rather than removing one item by identity.
            topicSync.applyUpdates(true, TrailingTrimmer.TRIM_TRAILING)
        }

        topicState.update { prev ->
            prev.copy(submitEnabled = !isLoading)
        }
    }

    /**
     * A null flag keeps the previous lastQueryFailed, which lets the once-a-second refresh update
     * only the limit. For example, null while Unavailable gives ErrorState(previous flag,
     * NO_INTERNET).
     */
    suspend fun updateLimitStatus(flag: Boolean?) {
        val limit = when (rateLimiter.checkAvailability()) {
            JalbedorTextAvailability.Available -> null
            JalbedorTextAvailability.Unavailable -> Unavailability.NO_INTERNET
            is JalbedorTextAvailability.JalbedorTextUserRequestLimit -> Unavailability.SESSION_LIMIT
        }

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

/**
 * Copy of the state with the named fields replaced, the others kept (the Kotlin form of
 * ChatScreenState.copy's mask).
 */
fun ChatScreenState.copy(
    entries: List<*> = this.entries,
    showCounter: Boolean = this.showCounter,
    counter: String = this.counter,
    clearChatButtonState: ClearChatButtonState = this.clearChatButtonState,
    error: ErrorState = this.error,
    submitEnabled: Boolean = this.submitEnabled,
): ChatScreenState = ChatScreenState(entries, showCounter, counter, clearChatButtonState, error, submitEnabled)
