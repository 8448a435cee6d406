package com.qualeren.sdk.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body app.util.Intrinsics.launchOn starts: it runs [root] (a suspend function
 * compiled as a Function1 over its continuation) and hands its result to [action], when there is
 * one.
 */
class ActionsLaunchBlock(
    private val root: ((Any?) -> Any?)?,
    private val action: ((Any?) -> Any?)?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run(): Any? {
        @Suppress("UNCHECKED_CAST")
        val result = (root as (suspend () -> Any?)?)?.invoke()
        action?.invoke(result)
        return Unit
    }
}
