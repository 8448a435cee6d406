/*
 * Emits Submit and then Refresh on the owner's event flow, in that order. It then refreshes topics
 * once both emits have returned.
 */
package app.chat.controller

class StartupSequenceLambda(
    private val owner: JalbedorTextViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java callbacks launch: completion is unused. */
    constructor(owner: JalbedorTextViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        owner.eventFlow.emit(ChatAction.Submit)
        owner.eventFlow.emit(ChatAction.Refresh)
        owner.refreshTopics()
    }
}
