package app.chat.controller

import app.assistant.ItemListMapper
import app.assistant.MessageListLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What the chat screen starts on the view model's main dispatcher when it is created: the topic
 * is kept or started anew, the stored messages are shown (an empty chat is seeded with the welcome
 * rows, as after a clear), and the clear-chat button state is worked out again.
 */
class MainStartLambda(
    @JvmField val viewModel: JalbedorTextViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        val repository = viewModel.repository
        val stored = withContext(repository.ioDispatcher) {
            repository.topicModel.ensureTopic()
            MessageListLoader(repository).load()
        }
        stored.onSuccess { viewModel.topicSync.applyUpdates(false, ItemListMapper(it as List<*>, viewModel.topicSync, 1)) }
        MainLoopLambda(viewModel).invoke()
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion)
}

/**
 * What the chat screen starts on the view model's default dispatcher when it is created: the
 * rate-limit status is read again, keeping the last-failure flag as it was.
 */
class DefaultStartLambda(
    @JvmField val viewModel: JalbedorTextViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { viewModel.updateLimitStatus(null) }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion)
}
