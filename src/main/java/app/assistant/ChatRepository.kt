package app.assistant

import analytics.Analytics as AnalyticsTracker
import android.os.CancellationSignal
import api.ApiCaller
import app.support.SdkHelpers.createRobotMessage
import com.jalbedor.tappatext.data.db.JalbedorTextDatabase
import analytics.AnalyticsEvent
import java.util.Objects
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import mq.a_2
import app.messages.ChatMessage
import app.messages.MessageQueryTask as MessageQueryCallable
import app.messages.MessageSaveTask as MessageWriteCallable
import app.messages.MessageSender as Sender
import app.chat.controller.ContextHolder
import storage.ItemStorage

/**
 * Runs API calls and message database work for the topic held in topicModel; most public calls
 * return a Result instead of throwing.
 */
class ChatRepository internal constructor(
    private val apiCaller: ApiCaller,
    private val localStorage: ItemStorage,
    val ioDispatcher: CoroutineDispatcher,
    internal val database: JalbedorTextDatabase,
    val resourceResolver: ContextHolder,
    @JvmField val topicModel: ChatSession,
    private val analytics: AnalyticsTracker,
) {
    /** Messages of the open chat held in memory; cleared when the chat controller goes away. */
    @JvmField
    val store: MutableList<ChatMessage> = mutableListOf()

    /**
     * Fetch topic and read aloud icon. Returns null if user is not logged in.
     */
    @JvmName("fetchTopic")
    suspend fun fetchTopic() = withContext(ioDispatcher) {
        runCatching {
            // A missing or anonymous user gives a successful null result, not a failure.
            val user = localStorage.user ?: return@runCatching null
            if (user.isAnonymous) return@runCatching null

            val topicId = topicModel.topicId

            // fetch topic and set read aloud icon in parallel
            // Both results are awaited before either setter runs, so the model never gets only one
            // of them; a failure in either leaves both unchanged.
            val (topic, isReadAloudAvailable) = coroutineScope {
                val deferredTopic = async { apiCaller.fetchTopic(topicId) }
                val deferredReadAloud = async { apiCaller.fetchIsReadAloudAvailable() }
                deferredTopic.await() to deferredReadAloud.await()
            }
            topicModel.setTopic(topic)
            topicModel.setIsReadAloudAvailable(isReadAloudAvailable)
        }
    }

    /**
     * Generate AI response choices, from the database messages and the current user input text.
     * @param retry whether to retry generation
     * @return list of ChatMessages representing each generated choice
     */
    suspend fun requestChoices(retry: Boolean): List<ChatMessage> {
        val topicId = topicModel.topicId

        // Fetch latest messages and the full system prompt concurrently
        val chatHistory = ChatHistory(database, ioDispatcher)
        val prompt = withContext(chatHistory.ioDispatcher) {
            val messagesDeferred = async { chatHistory.fetchLatestMessages(topicId, retry) }
            val promptDeferred = async { chatHistory.buildPrompt(topicId) }
            ChatPrompt(messagesDeferred.await(), promptDeferred.await())
        }

        // debug log
        com.bumptech.glide.c_2.e0()
        a_2.a()

        // analytics
        val charCount = prompt.latestMessages.length
        analytics.track(
            AnalyticsEvent("openai_text_sent", 4).apply {
                putInt(charCount, "char_count")
                putString("session_id", topicId)
            }
        )

        // Send prompt and session ID to backend to generate AI response choices
        val generatedChoices = apiCaller.fetchChoices(
            prompt.systemPrompt,
            localStorage.getUserId(),
            topicId,
            retry
        ).getOrThrow()

        // Convert the text responses to ChatMessages
        val messages = generatedChoices.map { response ->
            createRobotMessage(
                topicModel.topicId,
                topicModel.nextMessageIndex(),
                response.text
            )
        }

        // Save the generated choices to the database
        val messageDao = database.messageDao()
        // on ioDispatcher: the reply comes back on the caller's (the chat's main) dispatcher
        withContext(ioDispatcher) { o4.k_2.c(messageDao.db, app.bridge.TaskRunner(8, messageDao, messages)) }

        // Return the generated ChatMessages
        return messages
    }

    @JvmName("loadSettings")
    suspend fun loadSettings() = withContext(ioDispatcher) {
        runCatching {
            topicModel.setIsReadAloudAvailable(apiCaller.fetchIsReadAloudAvailable())
        }
    }

    /**
     * Clear messages.
     */
    @JvmName("deleteMessages")
    suspend fun deleteMessages() = withContext(ioDispatcher) {
        runCatching {
            database.messageDao().deleteMessages(topicModel.topicId)
        }
    }

    /**
     * Find the latest user message and the latest robot response, request new choices and then
     * run the DAO write for the previous robot response.
     */
    @JvmName("recomposeExchange")
    suspend fun recomposeExchange() = withContext(ioDispatcher) {
        runCatching {
            // Find user text most recently composed
            val userDao = database.messageDao()
            // Picks the newest user message, with the higher index winning when timestamps tie.
            val userQuery = o4.l0_2.f(
                0,
                "\n        SELECT * FROM messages\n        WHERE sender == 'user'\n        ORDER BY timestamp DESC, `index` DESC\n        LIMIT 1\n        "
            )
            // Throwing here is caught by runCatching, so an empty history yields a failure before
            // any choices are requested.
            val latestUserMessage = requireNotNull(
                o4.k_2.b(userDao.db, CancellationSignal(), MessageQueryCallable(userDao, userQuery, 1))
            ) { "No user message to recompose from" }

            // Find robot response most recently composed
            val robotDao = database.messageDao()
            val robotQuery = o4.l0_2.f(
                0,
                "\n        SELECT * FROM messages\n        WHERE sender == 'robot'\n        ORDER BY timestamp DESC, `index` DESC\n        LIMIT 1\n        "
            )
            val latestRobotMessage = requireNotNull(
                o4.k_2.b(robotDao.db, CancellationSignal(), MessageQueryCallable(robotDao, robotQuery, 2))
            ) { "No robot response to recompose from" }

            // debug log
            com.bumptech.glide.c_2.e0()
            Objects.toString(latestUserMessage)
            latestRobotMessage.toString()
            a_2.a()

            // New choices are requested and saved before the earlier robot response is written; if
            // the request fails, that write is skipped.
            val choices = requestChoices(true)
            val messageDao = database.messageDao()
            o4.k_2.c(messageDao.db, MessageWriteCallable(messageDao, latestRobotMessage as ChatMessage, 1))
            choices
        }
    }

    /** Create a ChatMessage from user text and save to database */
    @JvmName("sendUserMessage")
    suspend fun sendUserMessage(
        text: String,
    ) = withContext(ioDispatcher) {
        runCatching {
            val topicId = topicModel.topicId
            // The index is taken before the write, so it is used up even if the write fails.
            val messageIndex = topicModel.nextMessageIndex()
            ChatMessage(0, topicId, messageIndex, System.currentTimeMillis(), Sender.USER, text).apply {
                val messageDao = database.messageDao()
                o4.k_2.c(messageDao.db, MessageWriteCallable(messageDao, this, 0))
            }
        }
    }
}
