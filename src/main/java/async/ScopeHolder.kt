package async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * The process-wide scope the SDK launches its background work in. A SupervisorJob, so one failed
 * job does not cancel the others.
 */
object ScopeHolder {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob())
}
