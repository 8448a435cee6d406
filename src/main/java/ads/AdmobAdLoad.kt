package ads

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The launched block that starts loading the ads of an ad view, on the view's scope. */
class AdmobAdLoad(val view: Target, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {

    /** An ad view that can start loading its ads. */
    interface Target {
        fun loadAd()
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        view.loadAd()
        return Unit
    }
}
