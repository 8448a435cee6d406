// Stand-in for the Nimbus SDK's ad load block: the coroutine body that requests and shows one ad,
// in a view group (showAd) or, for a full-screen ad, over an activity with its close button
// delayed by closeButtonDelaySeconds (showBlockingAd).
package adload

import android.app.Activity
import android.view.ViewGroup
import app.nimbus.NimbusRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LoadAdCoroutine(
    @JvmField val request: NimbusRequest,
    @JvmField val manager: AdManager,
    @JvmField val target: Any,
    @JvmField val callback: NimbusAdCallback,
    @JvmField val closeButtonDelaySeconds: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    constructor(request: NimbusRequest, manager: AdManager, container: ViewGroup, callback: NimbusAdCallback, completion: Continuation<*>?) :
        this(request, manager, container, callback, 0, completion)

    private val body: suspend CoroutineScope.() -> Unit = { load() }

    /** Runs the load as a coroutine body: returns COROUTINE_SUSPENDED while it waits. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, completion)

    private suspend fun load() {
        if (target is Activity) {
            manager.showBlocking(request, closeButtonDelaySeconds, target, callback)
        } else {
            manager.show(request, target as ViewGroup, callback)
        }
    }
}
