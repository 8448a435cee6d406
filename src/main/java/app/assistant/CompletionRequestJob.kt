/*
 * Runs one completion request for a tooltip task and returns the reply as a chat message. It
 * checks the rate limit, records the request time, gathers the task's text and account, the stored
 * client id, an optional language name and the topic id, then calls the API. Any exception is kept
 * in the Result instead of being thrown.
 */
package app.assistant

import app.support.SdkHelpers.createRobotMessage as createChatMessage
import com.qualeren.sdk.internal.LanguageNames.languageNames
import tooltips.TooltipTask
import tooltips.TranslateTask
import kotlinx.coroutines.CoroutineScope
import app.messages.ChatMessage

internal class CompletionRequestJob(
    private val service: TooltipAssistantService,
    private val task: TooltipTask,
) {

    suspend operator fun invoke(scope: CoroutineScope): Result<ChatMessage> {
        return runCatching {
            // This throws when a limit is hit, so the time below is saved only for requests that
            // pass the check.
            service.enforceRateLimit()
            service.rateLimiter.saveRecentRequests(System.currentTimeMillis())
            val text = task.text
            val account = task.account
            val suggestions = service.localStorage.getClientId()
            // Only a TranslateTask looks up a language name; every other task passes null.
            val language = if (task is TranslateTask) languageNames[service.localStorage.getLanguageCode()] as String? else null
            val tag = service.topicModel.getTopicId()
            val choice =
                service.apiCaller.requestCompletion(text, account, suggestions, language, tag)
            createChatMessage(service.topicModel.getTopicId(), 1, choice.text)
        }
    }
}
