/*
 * Holds the chat screen's list of items and rebuilds it whenever messages are added, replaced or
 * removed. Every change goes through applyUpdates, which bumps updateCount and rebuilds the state
 * from the current value with rebuildTopicState. It retries the compare-and-set until no
 * concurrent writer got in between, then emits a Dismiss event. rebuildTopicState renumbers the
 * items, inserts topic separators where the topic id changes, and passes the result to
 * messageGenerator to get the clear-chat button state.
 */
package app.assistant

import app.support.filterDataEvents
import app.chat.controller.ChatAction
import app.chat.controller.ClearChatButtonState
import app.chat.controller.ChatItem
import app.chat.controller.ChatEvent
import app.chat.controller.ChatScreenState
import app.chat.controller.MessageItem
import app.chat.controller.TopicItem
import app.chat.controller.copy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.messages.ChatMessage
import app.messages.MessageSender as JalbedorTextSender

class TopicChatStore(
    val state: MutableStateFlow<ChatScreenState>,
    val eventSink: MutableSharedFlow<ChatEvent>,
    val topicModel: ChatSession,
    val messageGenerator: suspend (List<ChatItem>) -> ClearChatButtonState,
) {
    /**
     * The new value is stamped on every item built during that update, so items from different
     * updates carry different counts.
     */
    @JvmField
    var updateCount = 0

    /**
     * The lambda returns the new list; rebuildTopicState then builds every item again, so the item
     * fields set here are replaced.
     */
    suspend fun addMessage(message: ChatMessage) = applyUpdates(true) { it + MessageItem(message.id, updateCount, message, false) }
    suspend fun setMessages(messages: List<ChatMessage>) = applyUpdates(true) { messages.map { MessageItem(it.id, updateCount, it, false) } }

    /**
     * Removes the last robot message from the state and returns it, without refreshing topics;
     * when there is none, it returns null and leaves the state unchanged.
     */
    suspend fun findLatestRobotMessage(): MessageItem? {
        val entries = state.value.entries
        val latest = entries.lastOrNull { it is MessageItem && it.message.sender == JalbedorTextSender.ROBOT } as MessageItem?
        if (latest != null) {
            applyUpdates(false) { it - latest }
        }
        return latest
    }


    suspend fun applyUpdates(
        updateTopics: Boolean,
        messages: Function1<MutableList<ChatItem>, Any?>
    ) {
        updateCount++
        // Retry until the new state is swapped in without a concurrent change in between.
        while (true) {
            val before = state.value

            val new = rebuildTopicState(
                topicState = before,
                updateTopics = updateTopics,
                messages = messages
            )

            if (state.compareAndSet(before, new)) break
        }
        // Dismiss is emitted once per update, after the new state is in place.
        eventSink.emit(ChatAction.Dismiss)
    }


    suspend fun rebuildTopicState(
        topicState: ChatScreenState,
        updateTopics: Boolean,
        messages: Function1<MutableList<ChatItem>, Any?>
    ): ChatScreenState {
        // The lambda must return a List, or the cast throws; filterDataEvents then yields the
        // entries that are read as messages below.
        val messageItems = topicState.entries.filterIsInstance<ChatItem>().toMutableList().let { (messages(it) as List<*>).filterDataEvents() }
        // True when at least one user message exists and nothing is still loading; only a trailing
        // robot message receives this flag.
        val hasSettledUserMessage = messageItems.any { it.message.sender == JalbedorTextSender.USER } &&
            messageItems.none { it.isLoading() }
        var index = 0
        var currentMessageTopic: String? = null
        val items = mutableListOf<ChatItem>()
        messageItems.forEach {
            // A separator goes before a message whose topic differs from the previous one, but
            // never before the first message or a loading one. Example: topics A, A, B give A at
            // 0, A at 1, a separator for B at 2 and B at 3.
            if (currentMessageTopic != null && it.message.topicId != currentMessageTopic && !it.isLoading()) {
                items.add(TopicItem(false, it.message.topicId, index++, updateCount))
            }
            items.add(MessageItem(index++, updateCount, it.message, false))
            currentMessageTopic = it.message.topicId
        }

        // When the last message is settled and belongs to a topic other than the session's current
        // one, a separator for the current topic is appended and marked true.
        if (updateTopics) {
            (messageItems.lastOrNull() as? MessageItem)?.also {
                if (!it.isLoading() && it.message.topicId != topicModel.getTopicId()) {
                    items.add(TopicItem(true, topicModel.getTopicId(), index++, updateCount))
                }
            }
        }

        // The trailing robot message is rebuilt with its id and the settled flag; when a separator
        // was appended above, the last item is not a message and nothing changes.
        items.lastOrNull().also {
            if (it is MessageItem && it.message.sender == JalbedorTextSender.ROBOT) {
                items.remove(it)
                items.add(MessageItem(it.id, updateCount, it.message, hasSettledUserMessage))
            }
        }

        // messageGenerator sees the final list, including any separators.
        val inputState = messageGenerator(items)
        return topicState.copy(entries = items, clearChatButtonState = inputState)
    }
}
