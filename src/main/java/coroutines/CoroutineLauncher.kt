package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Launches fire-and-forget background work for the SDK, on the IO dispatcher by default. */
object CoroutineLauncher {
    /** One scope for all of it; a failed block does not cancel the others. */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Starts block at once in the SDK scope, with context (if given) added to the scope's. */
    @JvmStatic
    fun launchOn(block: suspend CoroutineScope.() -> Unit, context: CoroutineContext?): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)
}
