package app.chat.controller

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What the chat screen starts on the view model's main dispatcher when it is created: the
 * clear-chat button state is worked out again from the stored topics.
 */
class MainStartLambda(
    @JvmField val viewModel: JalbedorTextViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { viewModel.refreshTopics() }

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
