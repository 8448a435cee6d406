/*
 * Emits ChatAction.Retry on the presenter's eventFlow; both constructors build the same action,
 * since only the presenter is stored.
 */
package app.chat.controller

import kotlinx.coroutines.CoroutineScope

class RequestAccessAction(
    private val presenter: JalbedorTextViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callbacks launch: completion is unused. */
    constructor(presenter: JalbedorTextViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(presenter)

    override suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        presenter.eventFlow.emit(
            ChatAction.Retry
        )
    }
}
