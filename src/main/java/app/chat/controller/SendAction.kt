/*
 * Runs ClearMessages with the repository and the given text on the repository's IO dispatcher,
 * then logs success or failure. Exceptions are caught, so the action completes normally either
 * way.
 */
package app.chat.controller

import app.assistant.ClearMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SendAction(
    private val presenter: JalbedorTextViewModel,
    private val text: String
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callbacks launch: completion is unused. */
    constructor(presenter: JalbedorTextViewModel, text: String, completion: kotlin.coroutines.Continuation<*>?) : this(presenter, text)

    override suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        presenter.repository.run {
            // runCatching also catches CancellationException, so a cancellation during the clear
            // is logged as a failure rather than rethrown.
            runCatching {
                withContext(ioDispatcher) {
                    ClearMessages(
                        repository = this@run,
                        str = text
                    ).invoke()
                }
            }.onSuccess {
                com.bumptech.glide.c_2.e0()
                mq.a_2.a("chat cleared")
            }.onFailure {
                com.bumptech.glide.c_2.e0()
                mq.a_2.b("clearing chat failed", it)
            }
        }
    }
}
