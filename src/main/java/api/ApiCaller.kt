package api

/**
 * The AI text assistant backend: topic and read-aloud lookups, reply choices for the chat, and
 * one-shot completions for the tooltip tasks (translate, spellcheck, rephrase).
 */
interface ApiCaller {
    /** One generated reply. */
    data class Choice(val text: String)

    /** The topic the backend holds for [topicId], or null when it has none. */
    suspend fun fetchTopic(topicId: String?): String?

    suspend fun fetchIsReadAloudAvailable(): Boolean

    /** Reply choices for the prompt of a chat topic; [retry] asks for a regenerated answer. */
    suspend fun fetchChoices(
        systemPrompt: String,
        userId: String?,
        topicId: String?,
        retry: Boolean,
    ): Result<List<Choice>>

    /**
     * One completion of [text]; [language] is the target language name of a translation, null for
     * the other tasks.
     */
    suspend fun requestCompletion(
        text: String?,
        account: String?,
        clientId: String?,
        language: String?,
        topicId: String?,
    ): Choice
}
