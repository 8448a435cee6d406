package app.assistant

import kotlin.coroutines.cancellation.CancellationException

class SafeLoader(
    private val owner: ChatRepository
) {
    /**
     * Any exception from requestChoices except cancellation becomes a failed Result instead of propagating.
     */
    suspend fun load(): Result<Any?> = runCatching {
        owner.requestChoices(retry = false)
    }.onFailure { if (it is CancellationException) throw it }
}
