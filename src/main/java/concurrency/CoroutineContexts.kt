package concurrency

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** Coroutine contexts the presenters build their scopes from. */
object CoroutineContexts {
    /**
     * A fresh supervisor job on the main dispatcher: a failed child does not cancel its siblings,
     * and cancelling the scope cancels them all.
     */
    fun mainContext(): CoroutineContext = SupervisorJob() + Dispatchers.Main
}
