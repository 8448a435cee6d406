package api

import analytics.Analytics
import app.preferences.PreferencesSyncManager
import jk.g0_2

/**
 * The AI text assistant backend as the clipboard hub's graph builds it (AppGraph's session
 * manager): each call goes to the SDK backend through [service]; the replies' "choices" hold the
 * generated texts. The graph also hands it the assistant's analytics, preferences and JSON binding.
 */
class RemoteApiCaller(
    private val service: ApiService,
    @JvmField val analytics: Analytics,
    @JvmField val preferences: PreferencesSyncManager,
    @JvmField val moshi: g0_2,
) : ApiCaller {

    override suspend fun fetchTopic(topicId: String?): String? =
        if (topicId == null) null else service.topic(topicId)["topic"] as String?

    override suspend fun fetchIsReadAloudAvailable(): Boolean = service.readAloud()["available"] == true

    override suspend fun fetchChoices(
        systemPrompt: String,
        userId: String?,
        topicId: String?,
        retry: Boolean,
    ): Result<List<ApiCaller.Choice>> = runCatching {
        choices(service.chat(mapOf("system_prompt" to systemPrompt, "user_id" to userId, "topic_id" to topicId, "retry" to retry)))
    }

    override suspend fun requestCompletion(
        text: String?,
        account: String?,
        clientId: String?,
        language: String?,
        topicId: String?,
    ): ApiCaller.Choice = choices(
        service.completion(mapOf("text" to text, "account" to account, "client_id" to clientId, "language" to language, "topic_id" to topicId))
    ).first()

    private fun choices(reply: Map<String, Any?>): List<ApiCaller.Choice> =
        (reply["choices"] as? List<*>).orEmpty().mapNotNull { (it as? Map<*, *>)?.get("text") as? String }.map { ApiCaller.Choice(it) }
}
