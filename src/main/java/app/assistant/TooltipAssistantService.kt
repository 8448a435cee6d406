/*
 * Provides the rate-limit guard, the completion request and the user-side action message for
 * tooltip tasks. requestCompletion switches to ioDispatcher and hands this service to
 * CompletionRequestJob. That job calls enforceRateLimit, then reads apiCaller, localStorage,
 * rateLimiter and topicModel from this service. Action messages built here pass 0 as the second
 * argument to createChatMessage, and the job's replies pass 1.
 */
package app.assistant

import app.support.SdkHelpers.createRobotMessage as createChatMessage
import android.content.Context
import app.assistant.JalbedorTextAvailability.JalbedorTextUserRequestLimit
import com.redraw.keyboard.theme.t3dkeyboardnew2017version.R
import tooltips.RephraseTask
import tooltips.SpellcheckTask
import tooltips.TooltipTask
import tooltips.TranslateTask
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import analytics.Analytics
import storage.ItemStorage as LocalStorage
import analytics.AnalyticsEvent
import app.assistant.ChatRepository3 as RateLimiter
import api.ApiCaller
import app.messages.ChatMessage

class TooltipAssistantService(
    val context: Context,
    val apiCaller: ApiCaller,
    val localStorage: LocalStorage,
    val ioDispatcher: CoroutineDispatcher,
    val rateLimiter: RateLimiter,
    val topicModel: ChatSession,
    val analytics: Analytics,
) {


    @JvmName("enforceRateLimit")
    internal suspend fun enforceRateLimit() {
        val availability = rateLimiter.checkAvailability()
        // Only the three limit values lead to an error; any other availability, including
        // Unavailable, returns without throwing.
        if (availability in listOf<JalbedorTextUserRequestLimit>(
                JalbedorTextUserRequestLimit.PerHour,
                JalbedorTextUserRequestLimit.PerMinute,
                JalbedorTextUserRequestLimit.PerSecond,
            )
        ) {
            val limit = availability as JalbedorTextUserRequestLimit
            val sessionId = topicModel.getTopicId()
            // The reason strings state the same thresholds that RateLimitCheckJob counts against:
            // 2 per second, 10 per minute and 50 per hour.
            val reason = when (limit) {
                JalbedorTextUserRequestLimit.PerSecond -> "Limit exceeded: 2 req/s"
                JalbedorTextUserRequestLimit.PerMinute -> "Limit exceeded: 10 req/m"
                JalbedorTextUserRequestLimit.PerHour -> "Limit exceeded: 50 req/h"
            }
            val event = AnalyticsEvent("openai_error")
            event.addParam("session_id", sessionId)
            event.addParam("extra", reason)
            // The event is posted before the throw, so the limit is logged even though the caller
            // only receives a failed Result.
            analytics.postEvent(event, false)
            throw SessionException("Rate limit exceeded: $availability")
        }
    }

    @JvmName("requestCompletion")
    suspend fun requestCompletion(task: TooltipTask): Result<ChatMessage> {
        // The whole job, including the rate-limit check, runs on ioDispatcher, and failures come
        // back as a failed Result.
        return withContext(ioDispatcher) { CompletionRequestJob(this@TooltipAssistantService, task).invoke(this) }
    }

    fun buildActionMessage(task: TooltipTask): ChatMessage {
        // The when is used as a value without an else branch, so these three cases must cover
        // every kind of TooltipTask; a TranslateTask gets an empty label.
        val label = when (task) {
            is TranslateTask -> ""
            is SpellcheckTask -> context.getString(R.string.spellcheck_action_message)
            is RephraseTask -> context.getString(R.string.rephrase_action_message)
        }
        return createChatMessage(topicModel.getTopicId(), 0, label)
    }
}
