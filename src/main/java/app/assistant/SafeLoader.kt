package app.assistant

class SafeLoader(
    private val owner: ChatRepository
) {
    /**
     * Any exception from requestChoices becomes a failed Result instead of propagating.
     */
    suspend fun load(): Result<Any?> = runCatching {
        owner.requestChoices(retry = false)
    }
}
