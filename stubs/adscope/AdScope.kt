// Stand-in for the Nimbus SDK's process-wide coroutine scope (Nimbus.coroutineScope), in which ad
// loads run so that they outlive the screen that started them.
package adscope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AdScope {
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
