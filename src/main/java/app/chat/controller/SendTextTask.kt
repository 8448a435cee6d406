package app.chat.controller

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sends the chat input's text as a query (the IME send key), launched from Java callbacks. */
class SendTextTask(
    private val viewModel: JalbedorTextViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitQuery(text)
    }
}
