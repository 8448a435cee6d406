/*
 * Only emits ChatAction.Copy on the presenter's eventFlow, suspending for as long as that emit
 * does.
 */
package app.chat.controller

import kotlinx.coroutines.CoroutineScope

class ReloadAction(
    private val presenter: JalbedorTextViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        presenter.eventFlow.emit(
            ChatAction.Copy
        )
    }
}
